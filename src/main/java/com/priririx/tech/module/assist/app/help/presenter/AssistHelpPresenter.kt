/*
 * Loads and refreshes one assist order's detail and sends help requests, reporting each stage to
 * the contract view. The order and sponsor ids given at construction are used by both detail
 * requests. start triggers the first load. refreshData repeats the same request but uses the
 * refresh callbacks. helpAssist works on whatever id it is given. Every subscription is handed to
 * addDisposable.
 */
package com.priririx.tech.module.assist.app.help.presenter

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

class AssistHelpPresenter(
        context: Context,
        view: AssistHelpContract.View,
        private val assistOrderId: String?,
        private val sponsorId: String?
) : BasePresenter<AssistHelpContract.View>(context, view), AssistHelpContract.Presenter {

    /**
     * Shared by the first load and by refresh. Null ids go through nullToEmpty, so the repository
     * call always receives non-null strings.
     */
    private fun fetchAssistDetail(): Observable<YmdResponse<AssistDetailBean>> =
            AssistRepository.go().getOrderDetail(
                    assistOrderId.nullToEmpty(), sponsorId.nullToEmpty()
            )

    private fun loadAssistDetail() {
        // Because doOnSubscribe sits above subscribeOn(mainThread), the loading callback runs on
        // the main thread when the chain is subscribed.
        fetchAssistDetail()
                .doOnSubscribe(BaseConsumer { data.showLoading() })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BaseObserver({
                    data.showData(it.data)
                }, {
                    data.showError(it)
                })).apply { addDisposable(this) }
    }

    override fun start() {
        super.start()
        loadAssistDetail()
    }

    override fun refreshData() {
        fetchAssistDetail()
                .doOnSubscribe(BaseConsumer { data.showRefreshing() })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BaseObserver({
                    data.showDetail(it.data)
                }, {
                    data.showError(it.msg)
                })).apply { addDisposable(this) }
    }

    /**
     * Uses the id passed in, not the constructor's assistOrderId, so the caller chooses which
     * order to help.
     */
    override fun helpAssist(assistanceOrderId: String) {
        AssistRepository.go().doFriendAssist(assistanceOrderId)
                .doOnSubscribe { data.showHelpLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BaseObserver({
                    data.onHelpSuccess()
                }, { error ->
                    data.showHelpError(error.msg)
                }))
                .apply { addDisposable(this) }
    }
}
