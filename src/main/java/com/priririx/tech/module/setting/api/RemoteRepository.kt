package com.priririx.tech.module.setting.api

import com.github.zenreren.android.core.network.Repository
import com.priririx.tech.base.net.BaseResponse
import io.reactivex.Observable

class RemoteRepository : Repository<RemoteApi>(), RemoteApi {

    companion object {
        /**
         * Lazily created once on first access and exposed only as RemoteApi.
         */
        val INSTANCE: RemoteApi by lazy { RemoteRepository() }
    }

    override fun submitOpinion(params: FeedbackParams): Observable<BaseResponse> {
        // Both calls go through getApi2() and then observeOnMain().
        return getApi2().submitOpinion(params).observeOnMain()
    }

    override fun logout(): Observable<BaseResponse> {
        return getApi2().logout().observeOnMain()
    }

    override val apiClass: Class<RemoteApi>
        get() = RemoteApi::class.java

}
