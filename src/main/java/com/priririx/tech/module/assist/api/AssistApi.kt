/*
 * Declares the Retrofit HTTP endpoints of the assistance feature: banners, creating an assistance
 * order, assisting a friend's order, paged order lists, detail lookups and a share count. Every
 * method returns an RxJava Observable. Calls with a payload wrap it in a typed YmdResponse; calls
 * without one return a bare BaseResponse. All parameters are sent as query strings, including on
 * the POST calls. AssistRepository implements this interface to add main-thread observation.
 */
package com.priririx.tech.module.assist.api

import com.priririx.tech.base.bean.AssistGoodsBean
import com.priririx.tech.base.bean.BannerBean
import com.priririx.tech.base.bean.ListResultBean
import com.priririx.tech.base.net.BaseResponse
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.assist.bean.AssistActiveBean
import com.priririx.tech.module.assist.bean.AssistDetailBean
import com.priririx.tech.module.assist.bean.AssistOrderBean
import com.priririx.tech.module.assist.bean.SubmitOrderResultBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AssistApi {

    /**
     * type defaults to 3 for Kotlin callers that leave it out, and overriding implementations such
     * as AssistRepository keep that default.
     */
    @GET("platformNews/getBannerlist")
    fun getAssistBanner(@Query("type") type: Int = 3): Observable<YmdResponse<ListResultBean<BannerBean>>>

    /**
     * Both POST calls send their arguments as query parameters and carry no request body.
     */
    @POST("assistance/friend/do")
    fun doFriendAssist(@Query("assistanceOrderId") assistanceOrderId: String): Observable<BaseResponse>

    @POST("assistance/create")
    fun createAssist(@Query("assistanceId") assistanceId: String, @Query("skuCode") skuCode: String): Observable<YmdResponse<SubmitOrderResultBean>>

    /**
     * pageNum and pageSize go to the server unchanged; getTaList, getAssistList and
     * getBeginAssistList take the same pair, and getTaList adds memberId.
     */
    @GET("assistance/join/list")
    fun getJoinList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Observable<YmdResponse<ListResultBean<AssistOrderBean>>>

    @GET("assistance/ta/list")
    fun getTaList(@Query("memberId") memberId: String, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Observable<YmdResponse<ListResultBean<AssistOrderBean>>>

    @GET("assistance/detail")
    fun getAssistDetail(@Query("id") id: String): Observable<YmdResponse<AssistDetailBean>>

    @GET("assistance/detail/byProductId")
    fun getDetailByProductId(@Query("productId") productId: String): Observable<YmdResponse<AssistDetailBean>>

    @GET("assistance/detail/product")
    fun getProductDetail(@Query("productId") productId: String): Observable<YmdResponse<AssistGoodsBean>>

    @GET("assistance/list")
    fun getAssistList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Observable<YmdResponse<ListResultBean<AssistActiveBean>>>

    /**
     * Needs both the assistance id and the assistance order id.
     */
    @GET("assistance/detail/order")
    fun getOrderDetail(@Query("id") id: String, @Query("assistanceOrderId") assistanceOrderId: String): Observable<YmdResponse<AssistDetailBean>>

    @GET("assistance/begin/list")
    fun getBeginAssistList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Observable<YmdResponse<ListResultBean<AssistOrderBean>>>

    /**
     * Returns only a BaseResponse, so callers get the response status but no typed payload.
     */
    @GET("assistance/share/count")
    fun getShareCount(@Query("assistanceOrderId") assistanceOrderId: String): Observable<BaseResponse>

}
