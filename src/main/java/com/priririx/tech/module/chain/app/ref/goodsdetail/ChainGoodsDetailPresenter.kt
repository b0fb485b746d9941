/*
 * Presenter for the goods detail page of a chain. start runs loadData, which combines the chain
 * detail request with the chain goods request and shows both in one showData call only after both
 * succeed. refresh fetches the chain detail again on its own. getChainDetailObservable chooses its
 * query from the mutable chainId and dominosOrderId, which loadData overwrites on success. So the
 * first load may look up the chain by goods id and later refreshes by chain and order id. Each
 * subscription is handed to addDisposable.
 */
package com.priririx.tech.module.chain.app.ref.goodsdetail

import android.content.Context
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

class ChainGoodsDetailPresenter(context: Context,
                                mView: ChainGoodsDetailContract.View,
                                private var chainId: String?,
                                private var dominosOrderId: String?,
                                goodsId: String) : GoodsDetailPresenter(context, mView, goodsId), ChainGoodsDetailContract.Presenter
{
    private val view = mView
    private val goodsId: String = goodsId


    override fun start()
    {
        loadData()
    }

    override fun refresh()
    {
        // Only the chain detail is fetched again and the goods list is kept. A failure shows the
        // response message as a toast rather than the error state that loadData uses.
        var obs = getChainDetailObservable()
                .doOnSubscribe(BaseConsumer(action = { view.showRefreshOngoingToast() }))
                .subscribeWith(BaseObserver<YmdResponse<ChainDetailBean>>({
                    (view as ChainGoodsDetailContract.View).showChainDetail(it.data)
                }, {
                    (view as ChainGoodsDetailContract.View).showToast(it.msg)
                }))
        addDisposable(obs)
    }

    private fun loadData()
    {
        // zip emits once both requests have answered. An error in either one goes to showError,
        // and no partial data is shown.
        var obs = Observable.zip(
                getChainDetailObservable(),
                 requestChainGoods(),
                BiFunction<YmdResponse<ChainDetailBean>, YmdResponse<ChainGoodsBean>, ChainGoodsZipBean>
                {
                    t, u ->
                    return@BiFunction ChainGoodsZipBean(t.data, u.data)
                }).doOnSubscribe(BaseConsumer { view.showLoading() })
                .subscribeWith(BaseObserver<ChainGoodsZipBean>({
                    // Remember the ids so later refreshes query this chain directly
                    chainId = it.chainBean.id
                    // If the returned order id is null or empty, later calls keep looking up the
                    // chain by goodsId.
                    dominosOrderId = it.chainBean.dominosOrderId
                    view.showData(it)
                }, {
                    view.showError(it)
                }))
        addDisposable(obs)
    }


    private fun getChainDetailObservable(): Observable<YmdResponse<ChainDetailBean>>
    {
        // Without an order id the chain is looked up by the goods id
        if (dominosOrderId.isNullOrEmpty())
        {
            return RemoteRepository.go().getChainDetail(null, null, goodsId)
        } else
        {
            // Both ids come from the last successful loadData, or from the constructor before
            // that; goodsId is not sent.
            return RemoteRepository.go()
                    .getChainDetail(chainId, dominosOrderId)
        }
    }

}
