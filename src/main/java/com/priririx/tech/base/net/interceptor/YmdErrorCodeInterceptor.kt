/*
 * Turns each response into either a rebuilt successful response or a thrown YmdError. The decision
 * rests on the code field of the JSON body, not only on the HTTP status. URLs containing .html or
 * .json bypass this and are returned as received. Code 405 makes the injected login service
 * refresh the token, and codes 401, 403, 404 and 406 make it force a new login, each before
 * throwing.
 */
package com.priririx.tech.base.net.interceptor

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.network.interceptor.ErrorCodeInterceptor
import com.priririx.tech.base.net.YmdError
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.LoginService
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONObject

class YmdErrorCodeInterceptor:ErrorCodeInterceptor() {

    @Autowired
    lateinit var mLoginService: LoginService

    init {
        Router.inject(this)
    }

    override fun handleChain(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestUrl = request.url().toString()
        // Substring match anywhere in the URL, query included, so any API URL containing either
        // text also skips error handling.
        val isHtmlRequest = requestUrl.contains(".html") || requestUrl.contains(".json")
        if (isHtmlRequest){
            val response = chain.proceed(request)
            return response
        }
        val response = chain.proceed(request)
        // A response without a body fails with IOException before the status is checked.
        val body:ResponseBody = response.body() ?: throw IOException("请求异常，数据返回空")
        if(!response.isSuccessful){
            response.close()
            throw YmdError(response.code(), "${response.code()}:${response.message()}")
        }
        //统一处理，直接在这里约定错误码
        val mediaType = body.contentType()
        // string() consumes the stream, so the success branch must wrap jsonStr in a new body.
        val jsonStr = body.string()
        //默认状态下的code = 服务器返回的errorCode (httpcode)
        var errorCode = response.code()
        // Example: HTTP 200 with body {"code":500} gives errorCode 500 and, with no message field,
        // the whole JSON text as the message.
        var errorMessage = jsonStr

        // A body that is not a JSON object makes this constructor throw JSONException.
        val jsonObj = JSONObject(jsonStr)
        //以自己的协议约定code为准
        if (jsonObj.has("code")) {
            errorCode = jsonObj.getInt("code")
        }
        if (jsonObj.has("message")) {
            errorMessage = jsonObj.getString("message")
        }
        when (errorCode) {
            // Only 200 counts as success; with no code field, the HTTP code decides, so a 201
            // reply would throw.
            200 -> {
                val newBody = ResponseBody.create(mediaType, jsonStr)
                return response.newBuilder().run {
                    body(newBody)
                    build()
                }
            }
            405 -> {
                mLoginService.doRefreshToken()
                errorMessage = "请刷新重试"
            }
            406,404,403,401 -> {
                mLoginService.doReLogin()
                errorMessage = "请重新登录"
            }
            else -> {
            }
        }
        // Closed before throwing, since no caller gets this response.
        response.close()
        throw YmdError(errorCode, errorMessage)

    }
}
