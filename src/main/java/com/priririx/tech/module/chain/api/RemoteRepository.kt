/*
 * Implements RemoteApi by forwarding every call to the base Repository's api object and passing
 * each returned Observable through the base class's observeOnMain. One shared instance, exposed
 * only as RemoteApi, is obtained through go(). getApiClass supplies the service interface type to
 * the base class. No method adds validation, caching or error handling of its own; arguments reach
 * the Retrofit service unchanged.
 */
package com.priririx.tech.module.chain.api

import com.github.zenreren.android.core.network.Repository
import com.priririx.tech.base.bean.ActiveUserBean
import com.priririx.tech.base.bean.BannerBean
import com.priririx.tech.base.bean.ListResultBean
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.chain.bean.ChainDetailBean
import com.priririx.tech.module.chain.bean.ChainListBean
import com.priririx.tech.module.chain.bean.ChainOrderBean
import io.reactivex.Observable

class RemoteRepository : Repository<RemoteApi>(), RemoteApi {

    companion object {
        /**
         * By default, lazy is synchronized, so concurrent first calls still create exactly one
         * instance.
         */
        private val instance: RemoteApi by lazy { RemoteRepository() }

        /**
         * Returns the same instance on every call.
         */
        fun go(): RemoteApi = instance
    }

    /**
     * The default type of 4 comes from RemoteApi, because an override may not declare its own
     * defaults.
     */
    override fun getChainBannerList(type: Int): Observable<YmdResponse<ListResultBean<BannerBean>>> {
        return api.getChainBannerList(type).observeOnMain()
    }

    /**
     * Null ids are passed through as null, so the service leaves them out of the query.
     */
    override fun getChainDetail(dominosId: String?, dominosOrderId: String?, productId: String?): Observable<YmdResponse<ChainDetailBean>> {
        return api.getChainDetail(dominosId, dominosOrderId, productId).observeOnMain()
    }


    override fun getChainTopUsers(): Observable<YmdResponse<List<ActiveUserBean>>> {
        return api.getChainTopUsers().observeOnMain()
    }


    override fun getChainList(pageNum: Int, pageSize: Int): Observable<YmdResponse<ListResultBean<ChainListBean>>> {
        return api.getChainList(pageNum, pageSize).observeOnMain()
    }

    override fun getChainTaOrders(memberId: String, pageNum: Int, pageSize: Int): Observable<YmdResponse<ListResultBean<ChainOrderBean>>> {
        return api.getChainTaOrders(memberId, pageNum, pageSize).observeOnMain()
    }

    /**
     * Page numbers and sizes are forwarded as given, with no range check here.
     */
    override fun getChainBeginList(pageNum: Int, pageSize: Int): Observable<YmdResponse<ListResultBean<ChainOrderBean>>> {
        return api.getChainBeginList(pageNum, pageSize).observeOnMain()
    }

    override fun getChainMyList(pageNum: Int, pageSize: Int): Observable<YmdResponse<ListResultBean<ChainOrderBean>>> {
        return api.getChainMyList(pageNum, pageSize).observeOnMain()
    }

    override fun getChainJoinList(pageNum: Int, pageSize: Int): Observable<YmdResponse<ListResultBean<ChainOrderBean>>> {
        return api.getChainJoinList(pageNum, pageSize).observeOnMain()
    }

    /**
     * Supplies the RemoteApi class to the Repository base class.
     */
    override fun getApiClass(): Class<RemoteApi> {
        return RemoteApi::class.java
    }
}
