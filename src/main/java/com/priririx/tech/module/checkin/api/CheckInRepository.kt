/*
 * Gives callers one shared, lazily built check-in repository that is typed only as CheckInApi.
 * Each method forwards its arguments unchanged to the api from the Repository base class.
 */
package com.priririx.tech.module.checkin.api

import com.github.zenreren.android.core.network.Repository
import com.priririx.tech.base.bean.ListResultBean
import com.priririx.tech.base.bean.UserCheckInBean
import com.priririx.tech.base.net.BaseResponse
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.checkin.bean.CheckInListBean
import io.reactivex.Observable

/**
 * Implements CheckInApi itself, so callers use one interface. Each call delegates to api and
 * routes results through observeOnMain.
 */
class CheckInRepository : Repository<CheckInApi>(), CheckInApi {
    /**
     * Hands the CheckInApi interface class to the Repository base class.
     */
    override fun getApiClass() = CheckInApi::class.java

    override fun signIn(): Observable<BaseResponse> {
        return api.signIn().observeOnMain()
    }

    override fun getCheckInData(): Observable<YmdResponse<UserCheckInBean>> {
        return api.getCheckInData().observeOnMain()
    }

    override fun getCheckInProductList(page: Int, pageSize: Int): Observable<YmdResponse<ListResultBean<CheckInListBean>>> {
        return api.getCheckInProductList(page, pageSize).observeOnMain()
    }

    companion object {
        /**
         * Kotlin's lazy defaults to synchronized initialization, so the repository is built once
         * on first access, even if several threads ask at the same time.
         */
        private val instanceLazy by lazy {
            CheckInRepository()
        }

        /**
         * Typed as the interface, so callers see only the API methods and not the Repository
         * internals.
         */
        val instance: CheckInApi
            get() = instanceLazy
    }

}
