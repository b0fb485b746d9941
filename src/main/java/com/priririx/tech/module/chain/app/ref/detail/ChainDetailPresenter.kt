/*
 * Loads one relay activity's detail for the activeId and activeOrderId pair and hands it to data,
 * either as a first load or as a refresh. start() runs the base start and then the first load.
 * refresh() repeats the same request. Both go through fetchChainDetail, whose isRefresh flag picks
 * which loading, success and error callbacks of data are used.
 */
package com.priririx.tech.module.chain.app.ref.detail

import android.content.Context

import com.priririx.tech.base.mvp.YmdPresenter
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.chain.api.RemoteRepository
import com.priririx.tech.module.chain.bean.ChainDetailBean

import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 接力活动详情Presenter
 */
class ChainDetailPresenter(context: Context, mView: ChainDetailContract.View, private val activeId: String, private val activeOrderId: String)
    : YmdPresenter<ChainDetailContract.View>(context, mView), ChainDetailContract.Presenter {
    private fun loadInitialData() {
        fetchChainDetail(false)
    }

    override fun start() {
        super.start()
        loadInitialData()
    }

    override fun refresh() {
        fetchChainDetail(true)
    }

    /**
     * 获取接力活动详情数据
     * @param isRefresh 是否是刷新
     */
    private fun fetchChainDetail(isRefresh: Boolean) {
        // Each call sends a new request. The resulting subscription goes to addDisposable at the
        // end, so it is tracked together with the presenter's other disposables.
        val subscribe = RemoteRepository.go().getChainDetail(activeId, activeOrderId)
            .doOnSubscribe {
                // Runs on subscription, before any response arrives. A refresh gets the refresh
                // indicator and a first load gets the full loading state.
                if (isRefresh) {
                    data.showRefreshLoading()
                } else {
                    data.showLoading()
                }
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(BaseObserver<YmdResponse<ChainDetailBean>>({
                if (isRefresh) {
                    data.onRefreshSuccess(it.data)
                } else {
                    data.showData(it.data)
                }
            },
                {
                    // A failed refresh passes only the message text, while a failed first load
                    // passes the whole error object.
                    if (isRefresh) {
                        data.showRefreshError(it.msg)
                    } else {
                        data.showError(it)
                    }
                }))
        addDisposable(subscribe)
    }
}
