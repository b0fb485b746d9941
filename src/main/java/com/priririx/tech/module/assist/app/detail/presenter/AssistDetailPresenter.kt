/*
 * Drives the assist detail screen by running repository requests and reporting each one to the
 * view as loading, then success or error. The detail comes from one of three endpoints chosen from
 * the constructor ids. start loads the detail once, and refreshData reloads it with a flag passed
 * on to the view. Goods info, order creation and share notification are separate requests, each
 * registered through addDisposable.
 */
package com.priririx.tech.module.assist.app.detail.presenter

import android.content.Context
import com.github.zenreren.android.app.mvp.presenter.BasePresenter
import com.github.zenreren.android.core.ext.nullToEmpty
import com.priririx.tech.base.net.BaseConsumer
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.assist.api.AssistRepository
import com.priririx.tech.module.assist.bean.AssistDetailBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class AssistDetailPresenter(
        context: Context,
        view: AssistDetailContract.View,
        private val activeId: String?,
        // sku code for order
        private val skuCode: String?,
        private val orderId: String?) :
        BasePresenter<AssistDetailContract.View>(context, view), AssistDetailContract.Presenter {

    override fun start() {
        super.start()
        getAssistDetail()
    }

    override fun getGoodsInfo(goodsId: String) {
        addDisposable(AssistRepository.go().getProductDetail(goodsId)
                .doOnSubscribe(BaseConsumer({ data.showGoodsLoading() }))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BaseObserver({ data.showGoodsInfo(it.data) }, { data.showGoodsError(it.msg) }))
        )
    }

    private fun getApiObservable(): Observable<YmdResponse<AssistDetailBean>> {

        val detailObservable: Observable<YmdResponse<AssistDetailBean>>

        // A non-empty orderId takes priority and goes to getDetailByProductId, whatever activeId
        // and skuCode hold. Without one, a null or empty skuCode selects
        // getAssistDetail(activeId), and a non-empty skuCode selects getOrderDetail(activeId,
        // skuCode). nullToEmpty passes an empty string wherever an id is null.
        if (!orderId.isNullOrEmpty()) {
            detailObservable = AssistRepository.go().getDetailByProductId(orderId.nullToEmpty())
        } else {
            if (skuCode.isNullOrEmpty()) {
                detailObservable = AssistRepository.go().getAssistDetail(activeId.nullToEmpty())
            } else {
                // sku order
                detailObservable = AssistRepository.go().getOrderDetail(activeId.nullToEmpty(), skuCode.nullToEmpty())
            }
        }
        return detailObservable
    }

    private fun getAssistDetail() {
        // The loading callback sits in doOnSubscribe above subscribeOn, so it runs when the
        // request is subscribed on the Android main thread.
        addDisposable(getApiObservable()
                .doOnSubscribe(BaseConsumer({ data.showLoading() }))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BaseObserver({ data.showData(it.data) }, { data.showError(it) })))
    }

    override fun refreshData(needShare: Boolean) {
        // Uses the same endpoint choice as start but reports through the refresh callbacks,
        // passing needShare on so the view knows whether to offer the share dialog.
        addDisposable(getApiObservable()
                .doOnSubscribe(BaseConsumer({ data.showLoading(isRefreshData = needShare) }))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BaseObserver({ data.showDetail(it.data, needShare) }, { data.showRefreshError(it.msg, needShare) }))
        )
    }

    override fun doNotifyServer(activeOrderId: String) {
        // The response body is not read; any success counts as notified.
        addDisposable(AssistRepository.go().getShareCount(activeOrderId)
                .doOnSubscribe(BaseConsumer({ data.showNotifying() }))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BaseObserver({ data.onOrderNotified() }, { data.onNotifyError(it.msg) }))
        )
    }

    override fun doCreateAssistOrder(activeId: String, skuCode: String) {
        // On success the view gets the new order id from the response data.
        addDisposable(AssistRepository.go().createAssist(activeId, skuCode)
                .doOnSubscribe(BaseConsumer({ data.showCreatingOrder() }))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BaseObserver({ data.showOrderCreated(it.data.orderId) }, { data.showOrderError(it.msg) }))
        )
    }
}
