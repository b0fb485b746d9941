/*
 * Wraps the RemoteApi endpoints in a lazily created single repository: each override passes its
 * arguments unchanged to the inherited api object and applies observeOnMain to the returned
 * Observable. Callers reach it through go(), which hands it out typed as RemoteApi, so they see
 * only the endpoint methods.
 */
package com.priririx.tech.module.category.api

import com.github.zenreren.android.core.network.Repository
import com.priririx.tech.base.bean.ListResultBean
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.category.bean.AutoCompleteBean
import com.priririx.tech.module.category.bean.CategoryGoodsBean
import com.priririx.tech.module.category.bean.CategoryGroupBean
import com.priririx.tech.module.category.bean.SearchResultBean

import io.reactivex.Observable

/**
 * API(Retrofit)处理封装
 */
class RemoteRepository : Repository<RemoteApi>(), RemoteApi {
    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls to go() still share
         * one RemoteRepository.
         */
        private val apiLazy = lazy { RemoteRepository() }
        fun go(): RemoteApi = apiLazy.value
    }

    override fun getApiClass(): Class<RemoteApi> {
        return RemoteApi::class.java
    }

    override fun searchHomeList(keyword: String, pageNum: Int, pageSize: Int): Observable<YmdResponse<ListResultBean<SearchResultBean>>> {
        return api.searchHomeList(keyword,pageNum,pageSize).observeOnMain()
    }

    override fun searchAutoComplete(keyword: String, pageNum: Int, pageSize: Int): Observable<YmdResponse<ListResultBean<AutoCompleteBean>>> {
       return api.searchAutoComplete(keyword,pageNum,pageSize).observeOnMain()
    }

    override fun getCategoryGoods(cId: String, pageNum: Int, pageSize: Int): Observable<YmdResponse<ListResultBean<CategoryGoodsBean>>> {
        return api.getCategoryGoods(cId,pageNum,pageSize).observeOnMain()
    }

    /**
     * Unlike the other three calls, this one takes no paging arguments and returns a plain List
     * rather than a ListResultBean.
     */
    override fun getCategoryGroups(): Observable<YmdResponse<List<CategoryGroupBean>>> {
        return api.getCategoryGroups().observeOnMain()
    }



}
