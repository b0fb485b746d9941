package com.priririx.tech.module.order.api

import com.github.zenreren.android.core.network.Repository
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

/**
 * Implements RemoteApi itself, so callers keep the interface signatures. Every method forwards to
 * the proxy from getApi2() and wraps the result with observeOnMain. A new endpoint needs both an
 * interface method and a forwarding override here.
 */
class RemoteRepository : Repository<RemoteApi>(), RemoteApi {
    override fun getPrizeExpressInfo(orderId: String): Observable<YmdResponse<ExpressGroupBean>> {
        return observeOnMain(getApi2().getPrizeExpressInfo(orderId))
    }

    override fun submitDominosJoin(params: SubmitOrderParams): Observable<YmdResponse<OrderSubmitResultBean>> {
        return observeOnMain(getApi2().submitDominosJoin(params))
    }

    override fun getUntakenPrizeList(
        pageNum: Int,
        pageSize: Int
    ): Observable<YmdResponse<ListResultBean<PrizeOrderBean>>> {
        return observeOnMain(getApi2().getUntakenPrizeList(pageNum, pageSize))
    }

    override fun getTakenPrizeList(
        pageNum: Int,
        pageSize: Int
    ): Observable<YmdResponse<ListResultBean<PrizeOrderBean>>> {
        return observeOnMain(getApi2().getTakenPrizeList(pageNum, pageSize))
    }

    override fun getExpressInfo(orderId: String): Observable<YmdResponse<ExpressGroupBean>> {
        return observeOnMain(getApi2().getExpressInfo(orderId))
    }

    override fun relatePrizeAddress(
        prizeOrderId: String,
        addressId: String
    ): Observable<BaseResponse> {
        return observeOnMain(getApi2().relatePrizeAddress(prizeOrderId, addressId))
    }

    override fun getPrizeDetail(id: String): Observable<YmdResponse<PrizeOrderBean>> {
        return observeOnMain(getApi2().getPrizeDetail(id))
    }

    override fun submitAssistance(params: SubmitOrderParams): Observable<YmdResponse<OrderSubmitResultBean>> {
        return observeOnMain(getApi2().submitAssistance(params))
    }

    /**
     * An override cannot redeclare a default value. Calls through RemoteApi still get memberId =
     * null when the argument is left out.
     */
    override fun getFreeOrderList(
        pageNum: Int,
        pageSize: Int,
        type: Int,
        memberId: String?
    ): Observable<YmdResponse<ListResultBean<FreeOrderBean>>> {
        // An empty memberId is turned into null so Retrofit drops the parameter, instead of
        // sending "memberId=" with no value.
        return if (memberId.isNullOrEmpty()) {
            observeOnMain(getApi2().getFreeOrderList(pageNum, pageSize, type, null))
        } else {
            observeOnMain(getApi2().getFreeOrderList(pageNum, pageSize, type, memberId))
        }
    }

    override fun submitSeckillOrder(
        params: SubmitOrderParams
    ): Observable<YmdResponse<OrderSubmitResultBean>> {
        return observeOnMain(getApi2().submitSeckillOrder(params))
    }

    override fun exchangeMoney(orderId: String): Observable<BaseResponse> {
        return observeOnMain(getApi2().exchangeMoney(orderId))
    }

    override fun getOrderList(
        status: Int,
        pageNum: Int,
        pageSize: Int
    ): Observable<YmdResponse<ListResultBean<OrderBean>>> {
        return observeOnMain(getApi2().getOrderList(status, pageNum, pageSize))
    }

    override fun takeDelivery(orderId: String): Observable<BaseResponse> {
        return observeOnMain(getApi2().takeDelivery(orderId))
    }

    override fun relateOrderAddress(orderId: String, addressId: String): Observable<BaseResponse> {
        return observeOnMain(getApi2().relateOrderAddress(orderId, addressId))
    }

    override fun cancelOrder(orderId: String): Observable<BaseResponse> {
        return observeOnMain(getApi2().cancelOrder(orderId))
    }

    /**
     * The parameter name differs from the interface's id. Named arguments must use id when calling
     * through RemoteApi, and orderId when calling through RemoteRepository.
     */
    override fun getOrderDetail(orderId: String): Observable<YmdResponse<OrderDetailBean>> {
        return observeOnMain(getApi2().getOrderDetail(orderId))
    }

    override fun submitOrder(
        params: SubmitOrderParams
    ): Observable<YmdResponse<OrderSubmitResultBean>> {
        return observeOnMain(getApi2().submitOrder(params))
    }

    override fun submitDominos(
        params: SubmitOrderParams
    ): Observable<YmdResponse<OrderSubmitResultBean>> {
        return observeOnMain(getApi2().submitDominos(params))
    }

    override fun submitSigninFreeOrder(
        params: SubmitOrderParams
    ): Observable<YmdResponse<OrderSubmitResultBean>> {
        return observeOnMain(getApi2().submitSigninFreeOrder(params))
    }

    override fun submitComment(params: CommentOrderParams): Observable<BaseResponse> {
        return observeOnMain(getApi2().submitComment(params))
    }

    /**
     * Must stay RemoteApi, matching the type argument given to Repository.
     */
    override fun getApiClass(): Class<RemoteApi> {
        return RemoteApi::class.java
    }

    /**
     * Kotlin's lazy is synchronized by default, so this shared instance is built once, on the
     * first getApi4() call, even when several threads ask at once. getApi4() hands it out typed as
     * RemoteApi.
     */
    companion object {
        private val api: RemoteApi by lazy { RemoteRepository() }
        fun getApi4(): RemoteApi = api
    }
}
