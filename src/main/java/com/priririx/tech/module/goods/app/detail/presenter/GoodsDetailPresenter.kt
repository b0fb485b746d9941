/*
 * Base presenter for goods detail screens that keeps one goods id and gives subclasses two request
 * builders. Each builder returns an unsubscribed Observable from RemoteRepository.api for that id,
 * so the subclass decides when to subscribe and where the results go.
 */
package com.priririx.tech.module.goods.app.detail.presenter

import android.content.Context
import com.priririx.tech.base.bean.AssistGoodsBean
import com.priririx.tech.base.bean.ChainGoodsBean
import com.priririx.tech.base.mvp.YmdPresenter
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.goods.api.RemoteRepository
import io.reactivex.Observable

abstract class GoodsDetailPresenter(context: Context, view: GoodsDetailContract.View, _goodsId: String)
    : YmdPresenter<GoodsDetailContract.View>(context, view), GoodsDetailContract.Presenter {

    /**
     * Set once at construction, so both requests use this id.
     */
    private val goodsId = _goodsId

    protected fun requestAssistGoods(): Observable<YmdResponse<AssistGoodsBean>> {
        return RemoteRepository.api.getAssistGoodsDetail(goodsId)
    }

    protected fun requestChainGoods(): Observable<YmdResponse<ChainGoodsBean>> {
        return RemoteRepository.api.getChainGoodsDetail(goodsId)
    }
}
