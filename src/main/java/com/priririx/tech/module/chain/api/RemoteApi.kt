/*
 * Retrofit service declaring GET endpoints for banners, a detail lookup, a top-user list and
 * several paged lists. Each call returns an RxJava Observable of a YmdResponse wrapping either a
 * single bean, a plain list or a ListResultBean page. Paged endpoints take pageNum and pageSize as
 * query parameters. Default argument values declared here also apply to implementing classes,
 * since Kotlin overrides inherit them.
 */
package com.priririx.tech.module.chain.api

import com.priririx.tech.base.bean.ActiveUserBean
import com.priririx.tech.base.bean.BannerBean
import com.priririx.tech.base.bean.ListResultBean
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.chain.bean.ChainDetailBean
import com.priririx.tech.module.chain.bean.ChainListBean
import com.priririx.tech.module.chain.bean.ChainOrderBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface RemoteApi {

    /**
     * Callers that omit type send 4; an explicit value overrides it.
     */
    @GET("platformNews/getBannerlist")
    fun getChainBannerList(
            @Query("type") type: Int = 4
    ): Observable<YmdResponse<ListResultBean<BannerBean>>>

    @GET("dominos/new/detail")
    fun getChainDetail(
            @Query("dominosId") dominosId: String? = null,
            @Query("dominosOrderId") dominosOrderId: String? = null,
            @Query("productId") productId: String? = null
    ): Observable<YmdResponse<ChainDetailBean>>

    @GET("dominos/detail/top")
    fun getChainTopUsers(): Observable<YmdResponse<List<ActiveUserBean>>>


    /**
     * Unlike the other paged lists, this one also needs a memberId.
     */
    @GET("dominos/ta/list")
    fun getChainTaOrders(
            @Query("memberId") memberId: String,
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int
    ): Observable<YmdResponse<ListResultBean<ChainOrderBean>>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path
     * segment in the base URL.
     */
    @GET("/dominos/list")
    fun getChainList(
            @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int
    ): Observable<YmdResponse<ListResultBean<ChainListBean>>>

    /**
     * This and the two endpoints below share the same paging parameters and ChainOrderBean page
     * type, differing only by path.
     */
    @GET("dominos/begin/list")
    fun getChainBeginList(
            @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int
    ): Observable<YmdResponse<ListResultBean<ChainOrderBean>>>

    @GET("dominos/myDominos/list")
    fun getChainMyList(
            @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int
    ): Observable<YmdResponse<ListResultBean<ChainOrderBean>>>

    @GET("dominos/join/list")
    fun getChainJoinList(
            @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int
    ): Observable<YmdResponse<ListResultBean<ChainOrderBean>>>


}
