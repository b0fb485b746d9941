/*
 * Fetches one prize order by the orderId given at construction and reports each outcome to the
 * view reached through data. start runs the first load with the full loading and error states.
 * refreshData repeats the same request but routes its result to the refresh-specific view methods.
 * setOrderAddress links an address to the order. Each subscription is handed to addDisposable so
 * the base presenter holds it.
 */
package com.priririx.tech.module.order.app.prizeorderdetail.presenter

import android.content.Context

import com.github.zenreren.android.app.mvp.presenter.BasePresenter
import com.priririx.tech.base.net.BaseConsumer
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.module.order.api.RemoteRepository

import io.reactivex.android.schedulers.AndroidSchedulers

class PrizeOrderDetailPresenter(
    context: Context,
    view: PrizeOrderDetailContract.View,
    private val orderId: String
) : BasePresenter<PrizeOrderDetailContract.View>(context, view),
    PrizeOrderDetailContract.Presenter {

    private fun loadOrderDetail() {
        val disposable = RemoteRepository.go()
            .getPrizeDetail(orderId)
            .doOnSubscribe(BaseConsumer { data.showLoading() })
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                BaseObserver({
                    data.showData(it.data)
                }, {
                    data.showError(it)
                })
            )
        // Hands the subscription to the base presenter; otherwise the Disposable would be dropped
        // when this method returns.
        addDisposable(disposable)
    }

    override fun start() {
        super.start()
        loadOrderDetail()
    }

    /**
     * Same request as loadOrderDetail, but a failure reaches the view only as its msg text through
     * showErrorMessage, not as the whole error object through showError.
     */
    override fun refreshData() {
        val disposable = RemoteRepository.go()
            .getPrizeDetail(orderId)
            .doOnSubscribe(BaseConsumer { data.showRefreshing() })
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                BaseObserver({
                    data.showOrderDetail(it.data)
                }, {
                    data.showErrorMessage(it.msg)
                })
            )
        addDisposable(disposable)
    }

    override fun setOrderAddress(addressId: String) {
        val disposable = RemoteRepository.go()
            .relatePrizeAddress(orderId, addressId)
            .doOnSubscribe(BaseConsumer { data.showSubmitting() })
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                BaseObserver({
                    data.onAddressUpdated()
                }, {
                    data.showToast(it.msg)
                })
            )
        addDisposable(disposable)
    }
}
