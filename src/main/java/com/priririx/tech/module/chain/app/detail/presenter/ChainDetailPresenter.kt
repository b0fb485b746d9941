/*
 * Loads the chain detail screen by pairing the chain detail request with the goods request from
 * GoodsDetailPresenter, then keeps the chain and order ids from the result for later calls. start
 * runs the combined load, refresh reloads only the chain detail, and loadChainTopData fetches the
 * active-user list separately. Each subscription is passed to addDisposable, and each result or
 * failure goes to a matching view callback.
 */
package com.priririx.tech.module.chain.app.detail.presenter

import android.content.Context

import com.github.zenreren.android.core.ext.nullToEmpty
import com.priririx.tech.base.bean.ChainGoodsBean
import com.priririx.tech.base.net.BaseConsumer
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.chain.api.RemoteRepository
import com.priririx.tech.module.chain.bean.ChainDetailBean
import com.priririx.tech.module.chain.bean.ChainGoodsZipBean
import com.priririx.tech.module.goods.app.detail.presenter.GoodsDetailPresenter

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class ChainDetailPresenter
constructor(context: Context, val view: ChainDetailContract.View, private var id: String?,
            private var dominosOrderId: String?, private var goodsId: String?)
    : GoodsDetailPresenter(context, view, goodsId.nullToEmpty()), ChainDetailContract.Presenter {

    // A getter, so every read builds a new request from the current id, dominosOrderId and
    // goodsId; setDominosOrderId or a finished load changes what the next request asks for.
    private val chainDetailObservable: Observable<YmdResponse<ChainDetailBean>>
        get() = RemoteRepository.go().getChainDetail(id, dominosOrderId, goodsId)

    private fun requestDetailData() {
        // zip emits one ChainGoodsZipBean only after both requests have produced a response; an
        // error from either one goes to the error callback instead.
        val observer = Observable.zip(chainDetailObservable, requestChainGoods(),
            BiFunction<YmdResponse<ChainDetailBean>, YmdResponse<ChainGoodsBean>, ChainGoodsZipBean> { t1, t2 -> ChainGoodsZipBean(t1.data, t2.data) })
            .doOnSubscribe(BaseConsumer({ view.showLoading() }))
            .subscribeWith(BaseObserver({
                // Stores the ids from the loaded chain so that a later refresh asks for the chain
                // that was just shown.
                id = it.chainBean.id
                dominosOrderId = it.chainBean.dominosOrderId
                view.showData(it)
            }, {
                view.showError(it)
            }))
        addDisposable(observer)
    }

    // Only the chain detail is requested again here; the goods request is not repeated.
    override fun refresh() {
        val observer = chainDetailObservable
            .doOnSubscribe(BaseConsumer({ view.showRefreshing() }))
            .subscribeWith(BaseObserver({
                view.showChainDetail(it.data)
            }, {
                view.showError(it.msg)
            }))
        addDisposable(observer)
    }

    override fun loadChainTopData() {
        val observer = RemoteRepository.go().getChainTopUsers()
            .subscribeWith(BaseObserver({
                view.showChainTopData(it.data)
            }, {
                view.showChainTopError(it.msg)
            }))
        addDisposable(observer)
    }

    override fun setDominosOrderId(dominosOrderId: String?) {
        this.dominosOrderId = dominosOrderId
    }

    // Begins the first load; the view shows its loading state while both requests run.
    override fun start() {
        requestDetailData()
    }
}
