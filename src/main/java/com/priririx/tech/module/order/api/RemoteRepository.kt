/*
 * Shares one object for calling every endpoint declared in RemoteApi, reached through go(). Its
 * methods return the wrapped Observable without subscribing, so nothing is sent until the caller
 * subscribes, and the caller decides when the request runs. No state is kept besides the shared
 * instance, and getFreeOrderList is the only method that changes an argument before forwarding.
 */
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
 * the proxy from api and wraps the result with observeOnMain. A new endpoint needs both an
 * interface method and a forwarding override here.
 */
class RemoteRepository : Repository<RemoteApi>(), RemoteApi {
    override fun getPrizeExpressInfo(orderId: String): Observable<YmdResponse<ExpressGroupBean>> {
        return api.getPrizeExpressInfo(orderId).observeOnMain()
    }

    /**
     * Submit methods pass the SubmitOrderParams object through untouched; no field is checked or
     * filled in here, so its defaults come only from the Params constructor.
     */
    override fun submitDominosJoin(params: SubmitOrderParams): Observable<YmdResponse<OrderSubmitResultBean>> {
        return api.submitDominosJoin(params).observeOnMain()
    }

    override fun getUntakenPrizeList(
        pageNum: Int,
        pageSize: Int
    ): Observable<YmdResponse<ListResultBean<PrizeOrderBean>>> {
        return api.getUntakenPrizeList(pageNum, pageSize).observeOnMain()
    }

    override fun getTakenPrizeList(
        pageNum: Int,
        pageSize: Int
    ): Observable<YmdResponse<ListResultBean<PrizeOrderBean>>> {
        return api.getTakenPrizeList(pageNum, pageSize).observeOnMain()
    }

    override fun getExpressInfo(orderId: String): Observable<YmdResponse<ExpressGroupBean>> {
        return api.getExpressInfo(orderId).observeOnMain()
    }

    override fun relatePrizeAddress(
        prizeOrderId: String,
        addressId: String
    ): Observable<BaseResponse> {
        return api.relatePrizeAddress(prizeOrderId, addressId).observeOnMain()
    }

    override fun getPrizeDetail(id: String): Observable<YmdResponse<PrizeOrderBean>> {
        return api.getPrizeDetail(id).observeOnMain()
    }

    override fun submitAssistance(params: SubmitOrderParams): Observable<YmdResponse<OrderSubmitResultBean>> {
        return api.submitAssistance(params).observeOnMain()
    }

    /**
     * An override cannot repeat a default value, but the memberId = null default declared in
     * RemoteApi still applies when this is called with three arguments.
     */
    override fun getFreeOrderList(
        pageNum: Int,
        pageSize: Int,
        type: Int,
        memberId: String?
    ): Observable<YmdResponse<ListResultBean<FreeOrderBean>>> {
        // Empty and null both become null, so Retrofit drops the parameter; for example, memberId
        // "" puts only pageNum, pageSize and type in the query, while memberId "7" adds
        // memberId=7.
        return if (memberId.isNullOrEmpty()) {
            api.getFreeOrderList(pageNum, pageSize, type, null).observeOnMain()
        } else {
            // Here the contract of isNullOrEmpty smart-casts memberId to a non-empty String.
            api.getFreeOrderList(pageNum, pageSize, type, memberId).observeOnMain()
        }
    }

    override fun submitSeckillOrder(
        params: SubmitOrderParams
    ): Observable<YmdResponse<OrderSubmitResultBean>> {
        return api.submitSeckillOrder(params).observeOnMain()
    }

    override fun exchangeMoney(orderId: String): Observable<BaseResponse> {
        return api.exchangeMoney(orderId).observeOnMain()
    }

    override fun getOrderList(
        status: Int,
        pageNum: Int,
        pageSize: Int
    ): Observable<YmdResponse<ListResultBean<OrderBean>>> {
        return api.getOrderList(status, pageNum, pageSize).observeOnMain()
    }

    override fun takeDelivery(orderId: String): Observable<BaseResponse> {
        return api.takeDelivery(orderId).observeOnMain()
    }

    override fun relateOrderAddress(orderId: String, addressId: String): Observable<BaseResponse> {
        return api.relateOrderAddress(orderId, addressId).observeOnMain()
    }

    override fun cancelOrder(orderId: String): Observable<BaseResponse> {
        return api.cancelOrder(orderId).observeOnMain()
    }

    /**
     * The parameter is named orderId while RemoteApi calls it id; Kotlin warns about the mismatch,
     * and a named-argument call must use orderId or id depending on the static type of the
     * receiver.
     */
    override fun getOrderDetail(orderId: String): Observable<YmdResponse<OrderDetailBean>> {
        return api.getOrderDetail(orderId).observeOnMain()
    }

    override fun submitOrder(
        params: SubmitOrderParams
    ): Observable<YmdResponse<OrderSubmitResultBean>> {
        return api.submitOrder(params).observeOnMain()
    }

    override fun submitDominos(
        params: SubmitOrderParams
    ): Observable<YmdResponse<OrderSubmitResultBean>> {
        return api.submitDominos(params).observeOnMain()
    }

    override fun submitSigninFreeOrder(
        params: SubmitOrderParams
    ): Observable<YmdResponse<OrderSubmitResultBean>> {
        return api.submitSigninFreeOrder(params).observeOnMain()
    }

    /**
     * Unlike the submit methods, this forwards a CommentOrderParams to the PUT endpoint and yields
     * a bare BaseResponse.
     */
    override fun submitComment(params: CommentOrderParams): Observable<BaseResponse> {
        return api.submitComment(params).observeOnMain()
    }

    /**
     * Returns the Class object for the same interface that is given as the type argument of
     * Repository, keeping the two in step.
     */
    override fun getApiClass(): Class<RemoteApi> {
        return RemoteApi::class.java
    }

    /**
     * Kotlin's lazy is synchronized by default, so this shared instance is built once, on the
     * first go() call, even when several threads ask at once. go() hands it out typed as
     * RemoteApi.
     */
    companion object {
        /**
         * Private, so go() is the only way to reach this instance from outside the companion.
         */
        private val api: RemoteApi by lazy { RemoteRepository() }
        fun go(): RemoteApi = api
    }
}
