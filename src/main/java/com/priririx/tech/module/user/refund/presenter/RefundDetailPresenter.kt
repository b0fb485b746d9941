/*
 * Loads one refund's details for the detail screen. start() fetches the record for the id given at
 * construction. The view is told to show loading when the request is subscribed, then gets the
 * response payload or the error. The subscription goes to addDisposable, where the base presenter
 * keeps it.
 */
package com.priririx.tech.module.user.refund.presenter

import android.content.Context
import com.github.zenreren.android.app.mvp.presenter.BasePresenter
import com.priririx.tech.base.net.BaseConsumer
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.user.api.RemoteRepository
import com.priririx.tech.module.user.bean.RefundBean
import io.reactivex.android.schedulers.AndroidSchedulers

class RefundDetailPresenter(context: Context, view: RefundDetailContract.IView, private val refundId: String) : BasePresenter<RefundDetailContract.IView>(context, view), RefundDetailContract.Presenter {

    override fun start() {
        super.start()
        loadRefundDetail(refundId)
    }

    fun loadRefundDetail(id: String) {
        // Loading is shown from doOnSubscribe, so it appears when the request is subscribed and
        // before any result arrives.
        RemoteRepository.go()
                .getRefundDetail(id)
                .doOnSubscribe(BaseConsumer { data.showLoading() })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BaseObserver<YmdResponse<RefundBean>>({
                    // Only the response's data field reaches the view, not the response wrapper.
                    data.showData(it.data)
                }, {
                    data.showError(it)
                }))
                .let { addDisposable(it) }
    }
}
