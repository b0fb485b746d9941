/*
 * Loads one goods detail, picks the endpoint by goodsType and passes the result to the view. start
 * triggers the first load and refresh triggers later ones. Both share one pipeline, where an
 * isRefresh flag chooses between the first-load view methods (showLoading, showData, showError
 * with the error) and the refresh ones (showRefreshing, renderGoods, showError with a message).
 * Each subscription is handed to addDisposable.
 */
package com.priririx.tech.module.goods.app.detail.presenter

import android.content.Context
import com.github.zenreren.android.app.ILzyError
import com.priririx.tech.base.bean.CheckInGoodsBean
import com.priririx.tech.base.bean.GoodsBean
import com.priririx.tech.base.bean.SeckillGoodsBean
import com.priririx.tech.base.bean.local.IGoods
import com.priririx.tech.base.net.BaseConsumer
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.base.net.YmdError
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.goods.api.RemoteRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * 普通的商品详情，多类型
 */
class SimpleGoodsDetailPresenter(context: Context, private val mView: SimpleGoodsDetailContract.View, private val goodsId: String,
                                 private val goodsType: Int) :
        GoodsDetailPresenter(context, mView, goodsId), SimpleGoodsDetailContract.Presenter {

    /**
     * The first load runs after the base start, with isRefresh false.
     */
    override fun start() {
        super.start()

        initGoodsDetail()
    }

    override fun refresh() {
        loadGoodsDetail(true)
    }

    private fun initGoodsDetail() {
        loadGoodsDetail(false)
    }

    /**
     * Type 4 uses the check-in endpoint and type 5 the seckill endpoint. Any other value, for
     * example 0, falls through to the common endpoint.
     */
    private fun loadGoodsDetail(isRefresh: Boolean) {
        when (goodsType) {
            4 -> {
                // 签到商品详情
                loadAssistGoodsDetail(isRefresh)
            }

            5 -> {
                // 秒杀商品详情
                loadSeckillGoodsDetail(isRefresh)
            }

            else -> {
                // 普通商品详情
                loadCommonGoodsDetail(isRefresh)
            }
        }
    }

    // 签到商品详情
    private fun loadAssistGoodsDetail(isRefresh: Boolean) {
        // doOnSubscribe runs GoodsConsumer as the subscription begins, so progress shows before
        // any result. The response data goes to renderGoods and a YmdError to showError, both with
        // the same isRefresh flag.
        RemoteRepository.api.getCheckInGoodsDetail(goodsId)
                .doOnSubscribe(GoodsConsumer(isRefresh))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BaseObserver({ response: YmdResponse<CheckInGoodsBean> ->
                    renderGoods(isRefresh, response.data)
                }, { error: YmdError ->
                    showError(isRefresh, error)
                }))
                .also { addDisposable(it) }
    }

    // 普通商品详情
    private fun loadCommonGoodsDetail(isRefresh: Boolean) {
        // Same pipeline as the check-in load, against the common detail endpoint with GoodsBean
        // results.
        RemoteRepository.api.getGoodsDetail(goodsId)
                .doOnSubscribe(GoodsConsumer(isRefresh))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BaseObserver({ response: YmdResponse<GoodsBean> ->
                    renderGoods(isRefresh, response.data)
                }, { error: YmdError ->
                    showError(isRefresh, error)
                }))
                .also { addDisposable(it) }
    }

    // 秒杀商品详情
    private fun loadSeckillGoodsDetail(isRefresh: Boolean) {
        // Same pipeline again, against the seckill endpoint.
        RemoteRepository.api.getSeckillGoodsDetail(goodsId)
                .doOnSubscribe(GoodsConsumer(isRefresh))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BaseObserver({ response: YmdResponse<SeckillGoodsBean> ->
                    renderGoods(isRefresh, response.data)
                }, { error: YmdError ->
                    showError(isRefresh, error)
                }))
                .also { addDisposable(it) }
    }

    /**
     * A refresh replaces the content through renderGoods, while a first load goes through showData
     * from DataView.
     */
    private fun renderGoods(isRefresh: Boolean, goods: IGoods) {
        if (isRefresh) {
            this.mView.renderGoods(goods)
        } else {
            this.mView.showData(goods)
        }
    }

    /**
     * On refresh only the message text reaches the view. On first load the whole error object is
     * passed.
     */
    private fun showError(isRefresh: Boolean, e: ILzyError) {
        if (isRefresh) {
            this.mView.showError(e.message)
        } else {
            this.mView.showError(e)
        }
    }

    /**
     * Inner so it can reach mView. The disposable is ignored, and only the flag matters, choosing
     * showRefreshing or showLoading.
     */
    inner class GoodsConsumer(private val isRefresh: Boolean) : BaseConsumer({}) {
        override fun accept(t: Disposable) {
            if (isRefresh) {
                mView.showRefreshing()
            } else {
                mView.showLoading()
            }
        }
    }
}
