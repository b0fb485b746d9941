/*
 * Implements RemoteApi by forwarding each call to api from Repository, whose interface is named by
 * getApiClass. Callers use the lazily created INSTANCE, typed as RemoteApi.
 */
package com.priririx.tech.module.setting.api

import com.github.zenreren.android.core.network.Repository
import com.priririx.tech.base.net.BaseResponse
import io.reactivex.Observable

class RemoteRepository : Repository<RemoteApi>(), RemoteApi {

    companion object {
        val INSTANCE: RemoteApi by lazy { RemoteRepository() }
    }

    override fun submitOpinion(params: FeedbackParams): Observable<BaseResponse> {
        // Both calls go through api and then observeOnMain().
        return api.submitOpinion(params).observeOnMain()
    }

    override fun logout(): Observable<BaseResponse> {
        return api.logout().observeOnMain()
    }

    override fun getApiClass(): Class<RemoteApi> = RemoteApi::class.java

}
