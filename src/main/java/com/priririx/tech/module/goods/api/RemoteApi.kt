/*
 * Declares the goods module's Retrofit GET endpoints, each returning an Observable of YmdResponse
 * around its bean. Paged endpoints take pageNum and pageSize as query parameters and wrap their
 * results in ListResultBean. The product detail endpoints differ by sale type, with separate paths
 * for assist, check-in, chain and seckill goods, all keyed by productId. RemoteRepository
 * implements this same interface, so callers use either one the same way.
 */
package com.priririx.tech.module.goods.api

import com.priririx.tech.base.bean.AssistGoodsBean
import com.priririx.tech.base.bean.BannerBean
import com.priririx.tech.base.bean.ChainGoodsBean
import com.priririx.tech.base.bean.CheckInGoodsBean
import com.priririx.tech.base.bean.CommentBean
import com.priririx.tech.base.bean.GoodsBean
import com.priririx.tech.base.bean.GuessYouLikeGoodsBean
import com.priririx.tech.base.bean.ListResultBean
import com.priririx.tech.base.bean.SeckillGoodsBean
import com.priririx.tech.base.net.YmdResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * @description 远程请求
 */
interface RemoteApi {

    @GET("product/yybh")
    fun getGoodsList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<YmdResponse<ListResultBean<GoodsBean>>>

    /**
     * Unlike the other detail lookups, this one sends its key as id, not productId.
     */
    @GET("product/getItem")
    fun getGoodsDetail(@Query("id") id: String): Observable<YmdResponse<GoodsBean>>

    @GET("assistance/detail/product")
    fun getAssistGoodsDetail(@Query("productId") productId: String): Observable<YmdResponse<AssistGoodsBean>>

    /**
     * Comments are paged per product id.
     */
    @GET("product/getComment")
    fun getCommentList(
        @Query("id") id: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<YmdResponse<ListResultBean<CommentBean>>>

    /**
     * Returns a ListResultBean but takes no paging parameters.
     */
    @GET("product/getCommodity")
    fun getGuessYouLikeGoods(@Query("productId") productId: String): Observable<YmdResponse<ListResultBean<GuessYouLikeGoodsBean>>>

    @GET("signinFreeOrder/detail/byProductId")
    fun getCheckInGoodsDetail(@Query("productId") productId: String): Observable<YmdResponse<CheckInGoodsBean>>

    @GET("dominos/detail/product")
    fun getChainGoodsDetail(@Query("productId") productId: String): Observable<YmdResponse<ChainGoodsBean>>

    @GET("seckillProduct/detail/byProductId")
    fun getSeckillGoodsDetail(@Query("productId") productId: String): Observable<YmdResponse<SeckillGoodsBean>>

    //特价banner接口
    @GET("platformNews/getBannerlist")
    fun getSpriceBanner(@Query("type") type: Int = 6): Observable<YmdResponse<ListResultBean<BannerBean>>>

}
