/*
 * Each RemoteApi method forwards its arguments to the Repository base's api object and appends
 * observeOnMain() before returning. Callers use the INSTANCE singleton, which is typed as
 * RemoteApi so that only the interface is visible.
 */
package com.priririx.tech.module.login.api

import com.github.zenreren.android.core.network.Repository
import com.priririx.tech.base.bean.RefreshTokenResultBean
import com.priririx.tech.base.net.BaseResponse
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.login.bean.LoginResult

import io.reactivex.Observable

class RemoteRepository : Repository<RemoteApi>(), RemoteApi {

    override fun mobileLogin(params: MobileLoginParams): Observable<YmdResponse<LoginResult>> {
        return api.mobileLogin(params).observeOnMain()
    }

    override fun wxlogin(params: WxLoginParams): Observable<YmdResponse<LoginResult>> {
        return api.wxlogin(params).observeOnMain()
    }

    override fun logout(): Observable<BaseResponse> {
        return api.logout().observeOnMain()
    }

    override fun refreshToken(params: RefreshTokenParams): Observable<YmdResponse<RefreshTokenResultBean>> {
        return api.refreshToken(params).observeOnMain()
    }

    override fun sendLoginSMSCode(params: SendSmsCodeParams): Observable<BaseResponse> {
        return api.sendLoginSMSCode(params).observeOnMain()
    }

    /**
     * Hands the Repository base the interface class it asks for.
     */
    override fun getApiClass(): Class<RemoteApi> {
        return RemoteApi::class.java
    }

    companion object {

        /**
         * Built once on first read, and by default lazy synchronizes that first read so that
         * concurrent callers share one instance.
         */
        val INSTANCE: RemoteApi by lazy { RemoteRepository() }
    }
}
