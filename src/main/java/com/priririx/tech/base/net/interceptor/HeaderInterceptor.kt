/*
 * OkHttp interceptor that adds the stored token as an Authorization header to outgoing requests.
 * It leaves token-refresh calls, and requests made while no token is stored, unchanged. The login
 * service it reads is injected through the router when the interceptor is constructed.
 */
package com.priririx.tech.base.net.interceptor

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.LoginService
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 为请求header设置token
 */
class HeaderInterceptor :Interceptor{

    @Autowired
    lateinit var mLoginService:LoginService

    init {
        // Runs during construction so mLoginService is set before intercept reads it; otherwise
        // the lateinit access would throw.
        Router.inject(this)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The refresh endpoint always goes out exactly as built, without the current Authorization
        // token.
        if(request.url().toString().contains("member/sso/token/refresh")){
            return chain.proceed(request)
        }
        val tokenInfo = mLoginService.getTokenInfo()
        if(tokenInfo.isNullOrEmpty()){
            return chain.proceed(request)
        }
        val builder = request.newBuilder()
        builder.addHeader("Authorization",tokenInfo)
        return chain.proceed(builder.build())
    }
}
