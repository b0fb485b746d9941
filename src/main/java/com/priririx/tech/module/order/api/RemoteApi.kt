/*
 * Declares the order module's HTTP endpoints for Retrofit, which builds the implementation from
 * these annotations. Each path is relative and is resolved against the base URL, @Query arguments
 * are added to the URL, and @Body objects are serialized into the request by the configured
 * converter. Every method returns an RxJava Observable, so a request goes out only when it is
 * subscribed, once per subscription.
 */
package com.priririx.tech.module.order.api

import com.priririx.tech.base.bean.ListResultBean
import com.priririx.tech.base.net.BaseResponse
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.order.api.Params.CommentOrderParams
import com.priririx.tech.module.order.api.Params.SubmitOrderParams
import com.priririx.tech.module.order.bean.ExpressGroupBean
import com.priririx.tech.module.order.bean.FreeOrderBean
import com.priririx.tech.module.order.bean.OrderBean
import com.priririx.tech.module.order.bean.OrderDetailBean
import com.priririx.tech.module.order.bean.OrderSubmitResultBean
import com.priririx.tech.module.order.bean.PrizeOrderBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface RemoteApi {
    @GET("member/info/expressInfo")
    fun getExpressInfo(
        @Query("orderId") orderId: String //订单ID
    ): Observable<YmdResponse<ExpressGroupBean>>

    @GET("member/info/prize/expressInfo")
    fun getPrizeExpressInfo(
        @Query("orderId") orderId: String //中奖订单ID
    ): Observable<YmdResponse<ExpressGroupBean>>


    /**
     * Six submit endpoints share SubmitOrderParams and OrderSubmitResultBean, so only the chosen
     * method, and with it the path, tells them apart; the type system will not catch a body filled
     * in for a different activity.
     */
    @POST("dominos/submit/join")
    fun submitDominosJoin(
        @Body params: SubmitOrderParams
    ): Observable<YmdResponse<OrderSubmitResultBean>>

    /**
     * pageNum and pageSize are sent unchanged; no paging base or size limit is checked on this
     * side.
     */
    @GET("dominos/prize/list/untake")
    fun getUntakenPrizeList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<YmdResponse<ListResultBean<PrizeOrderBean>>>

    @GET("dominos/prize/list/taked")
    fun getTakenPrizeList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<YmdResponse<ListResultBean<PrizeOrderBean>>>

    /**
     * Non-null String parameters keep a null ID from compiling; the reply is a bare BaseResponse
     * with no typed payload.
     */
    @GET("dominos/prize/relation/address")
    fun relatePrizeAddress(
        @Query("prizeOrderId") prizeOrderId: String, //奖品订单ID
        @Query("addressId") addressId: String //地址ID
    ): Observable<BaseResponse>

    @GET("dominos/prize/detail")
    fun getPrizeDetail(
        @Query("id") id: String //中奖信息ID
    ): Observable<YmdResponse<PrizeOrderBean>>

    @POST("assistance/submit")
    fun submitAssistance(
        @Body params: SubmitOrderParams
    ): Observable<YmdResponse<OrderSubmitResultBean>>

    @GET("member/info/freeOrder")
    fun getFreeOrderList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("type") type: Int,
        @Query("memberId") memberId: String? = null,

        ): Observable<YmdResponse<ListResultBean<FreeOrderBean>>>

    @POST("seckillProduct/submit")
    fun submitSeckillOrder(
        @Body params: SubmitOrderParams
    ): Observable<YmdResponse<OrderSubmitResultBean>>

    @GET("order/exchangeMoney")
    fun exchangeMoney(
        @Query("orderId") orderId: String //订单ID
    ): Observable<BaseResponse>

    @GET("order/list")
    fun getOrderList(
        @Query("status") status: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<YmdResponse<ListResultBean<OrderBean>>>

    @GET("order/take/delivery")
    fun takeDelivery(
        @Query("orderId") orderId: String //订单号
    ): Observable<BaseResponse>

    @GET("order/relation/address")
    fun relateOrderAddress(
        @Query("orderId") orderId: String,
        @Query("addressId") addressId: String
    ): Observable<BaseResponse>

    @GET("order/cancel")
    fun cancelOrder(
        @Query("orderId") orderId: String //订单ID
    ): Observable<BaseResponse>

    /**
     * The query key is id, taken from this annotation, even though RemoteRepository names its
     * overriding parameter orderId.
     */
    @GET("order/detail")
    fun getOrderDetail(
        @Query("id") id: String
    ): Observable<YmdResponse<OrderDetailBean>>

    @POST("order/submit")
    fun submitOrder(
        @Body params: SubmitOrderParams
    ): Observable<YmdResponse<OrderSubmitResultBean>>

    @POST("dominos/submit")
    fun submitDominos(
        @Body params: SubmitOrderParams
    ): Observable<YmdResponse<OrderSubmitResultBean>>

    @POST("signinFreeOrder/submit")
    fun submitSigninFreeOrder(
        @Body params: SubmitOrderParams
    ): Observable<YmdResponse<OrderSubmitResultBean>>

    /**
     * The only PUT in this interface; the whole CommentOrderParams object becomes the body, so
     * whether a null pics is sent depends on the converter.
     */
    @PUT("comment/submit")
    fun submitComment(
        @Body params: CommentOrderParams
    ): Observable<BaseResponse>

}
