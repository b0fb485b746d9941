/*
 * Single access point for the my module's API: a lazily created singleton, exposed only as
 * RemoteApi, that forwards each request to the Repository base's api.
 */
package com.priririx.tech.module.my.api

import com.github.zenreren.android.core.network.Repository
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.my.bean.OrderOverviewBean
import io.reactivex.Observable

/**
 * 此类是我的模块接口的统一管理者
 */
class RemoteRepository private constructor() : Repository<RemoteApi>(), RemoteApi {

    companion object {
        private val INSTANCE: RemoteApi by lazy {
            RemoteRepository()
        }

        val instance: RemoteApi get() = INSTANCE
    }

    /**
     * Tells the Repository base which Retrofit interface to build.
     */
    override fun getApiClass(): Class<RemoteApi> = RemoteApi::class.java

    override fun fetchOrderOverview(): Observable<YmdResponse<OrderOverviewBean>> {
        return api.fetchOrderOverview().observeOnMain()
    }
}
