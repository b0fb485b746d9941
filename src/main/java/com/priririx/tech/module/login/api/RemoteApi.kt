/*
 * Retrofit declarations of the login service's POST calls, each returning an RxJava Observable of
 * the parsed response, with paths relative to the base URL of the Retrofit instance that builds
 * it.
 */
package com.priririx.tech.module.login.api

import com.priririx.tech.base.bean.RefreshTokenResultBean
import com.priririx.tech.base.net.BaseResponse
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.login.bean.LoginResult

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface RemoteApi {

    /**
     * Only the body's loginType (1 here, 3 in WxLoginParams) differs between this call and wxlogin
     * on the same path.
     */
    @POST("member/sso/auth/token")
    fun mobileLogin(@Body body: MobileLoginParams): Observable<YmdResponse<LoginResult>>

    @POST("member/sso/auth/token")
    fun wxlogin(@Body body: WxLoginParams): Observable<YmdResponse<LoginResult>>

    @POST("member/sso/logout")
    fun logout(): Observable<BaseResponse>

    /**
     * 刷新token
     */
    @POST("member/sso/token/refresh")
    fun refreshToken(@Body body: RefreshTokenParams): Observable<YmdResponse<RefreshTokenResultBean>>

    /**
     * 获取登录验证码
     */
    @POST("member/sso/getAuthCode")
    fun sendLoginSMSCode(@Body body: SendSmsCodeParams): Observable<BaseResponse>
}
