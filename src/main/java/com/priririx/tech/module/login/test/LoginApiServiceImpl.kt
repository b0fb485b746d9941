/*
 * Implements the login RemoteApi as an ARouter provider. Each call forwards to the Retrofit
 * interface that BaseApiProvider builds from apiClass, and returns that same Observable set to
 * deliver on the main thread. Nothing is built in init; the interface is created on the first API
 * call.
 */
package com.priririx.tech.module.login.test

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.log.SLog
import com.priririx.tech.base.bean.RefreshTokenResultBean
import com.priririx.tech.base.net.BaseResponse
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.login.api.MobileLoginParams
import com.priririx.tech.module.login.api.RefreshTokenParams
import com.priririx.tech.module.login.api.RemoteApi
import com.priririx.tech.module.login.api.SendSmsCodeParams
import com.priririx.tech.module.login.api.WxLoginParams
import com.priririx.tech.module.login.bean.LoginResult
import io.reactivex.Observable

/**
 * 此类是对外提供登录业务Api的具体实现
 * 理论上此类的方法，与上面[RemoteApi]的同名接口一一对应
 * @see [RemoteApi]
 */
@Route(path = "/module_login/login_provider", name = "login remote service")
class LoginApiServiceImpl : BaseApiProvider<RemoteApi>(), LoginApiProvider {

    override fun init(context: Context?) {
        // Only logs; the Retrofit interface stays unbuilt until an API method runs.
        SLog.log("login remote api service----------init")
    }

    override fun logout(): Observable<BaseResponse> {
        return observeOnMainThread(api.logout())
    }

    override fun mobileLogin(params: MobileLoginParams): Observable<YmdResponse<LoginResult>> {
        return observeOnMainThread(api.mobileLogin(params))
    }

    /**
     * Read by BaseApiProvider's lazy api, so it returns a constant class and needs no instance
     * state.
     */
    override val apiClass: Class<RemoteApi>
        get() = RemoteApi::class.java


    /**
     * Requests are not subscribed here; the caller's subscription starts the call.
     */
    override fun refreshToken(params: RefreshTokenParams): Observable<YmdResponse<RefreshTokenResultBean>> {
        return observeOnMainThread(api.refreshToken(params))
    }

    override fun sendLoginSMSCode(params: SendSmsCodeParams): Observable<BaseResponse> {
        return observeOnMainThread(api.sendLoginSMSCode(params))
    }

    override fun wxlogin(params: WxLoginParams): Observable<YmdResponse<LoginResult>> {
        return observeOnMainThread(api.wxlogin(params))
    }


}
