/*
 * Drives the assist goods page. On start it runs the base goods-detail start, then zips assist
 * detail with assist goods into one AssistGoodsZipBean for showData. Assist detail comes from one
 * of two endpoints, chosen by whether a sharer id is present, and refreshes reuse that same
 * choice. Creating an order and notifying the server are separate one-shot requests. Each fires
 * its own loading callback on subscribe and then reports success or error. Every subscription is
 * handed to addDisposable.
 */
package com.priririx.tech.module.assist.app.goodsdetail.presenter

import android.content.Context
import com.github.zenreren.android.core.ext.nullToEmpty
import com.priririx.tech.base.bean.AssistGoodsBean
import com.priririx.tech.base.net.BaseConsumer
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.base.net.BaseResponse
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.assist.api.AssistRepository
import com.priririx.tech.module.assist.bean.AssistDetailBean
import com.priririx.tech.module.assist.bean.AssistGoodsZipBean
import com.priririx.tech.module.assist.bean.SubmitOrderResultBean
import com.priririx.tech.module.goods.app.detail.presenter.GoodsDetailPresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction

/**
 * 助力商品信息P
 */
class AssistGoodsPresenter(context: Context, private val mView: AssistGoodsContract.View,
                            private val assistId: String?, //助力id
                            private val shareId: String?, //分享者的userid
                            goodsId: String
): GoodsDetailPresenter(context, mView, goodsId), AssistGoodsContract.Presenter {
    /**
     * A null or empty shareId selects getAssistDetail; any non-empty shareId selects
     * getOrderDetail with both ids, so the same assistId can yield different detail.
     */
    private fun getApiObservable(): Observable<YmdResponse<AssistDetailBean>> {
        return if ((shareId == null || shareId.isEmpty())) {
            //没有分享者的userid，直接请求助力详情
            AssistRepository.go().getAssistDetail(assistId.nullToEmpty())
        } else {
            //有分享者的userid，请求订单详情
            AssistRepository.go().getOrderDetail(assistId.nullToEmpty(), shareId.nullToEmpty())
        }
    }

    private fun getData() {
        // zip pairs the first item of each request, so showData runs only when both succeed; if
        // either fails, the view gets showError and neither part is shown.
        val disposable = Observable.zip(getApiObservable(), requestAssistGoods(),
                BiFunction<YmdResponse<AssistDetailBean>, YmdResponse<AssistGoodsBean>, AssistGoodsZipBean>
                { t1, t2 -> AssistGoodsZipBean(t1.data, t2.data) })
                .doOnSubscribe(BaseConsumer { mView.showLoading() })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BaseObserver({ d -> mView.showData(d) },
                        { e -> mView.showError(e) }))
        addDisposable(disposable)
    }

    override fun doNotifyServer(activeOrderId: String) {
        val disposable = AssistRepository.go().getShareCount(activeOrderId)
                .doOnSubscribe(BaseConsumer { mView.showNotifyLoading() })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BaseObserver<BaseResponse>({ mView.onNotifySuccess() },
                        { e -> mView.onNotifyError(e.msg) }))
        addDisposable(disposable)
    }

    override fun doCreateAssistOrder(skuCode: String) {
        val disposable = AssistRepository.go().createAssist(assistId.nullToEmpty(), skuCode)
                .doOnSubscribe(BaseConsumer { mView.showCreateOrderLoading() })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BaseObserver<YmdResponse<SubmitOrderResultBean>>({ d ->
                    mView.onCreateOrderSuccess(d.data.orderId)
                },{ ex -> mView.onCreateOrderError(ex.msg)}))
        addDisposable(disposable)
    }

    override fun start() {
        super.start()
        getData()
    }

    /**
     * A plain refresh reloads only the assist detail, with needShare false, and leaves the goods
     * data as it was.
     */
    override fun refresh() {
        refreshAssistData(false)
    }

    override fun refreshAssistData(needShare: Boolean) {
        // Uses the same endpoint choice as the first load, so a refresh keeps showing the detail
        // matching the sharer id.
        val disposable = getApiObservable()
                .doOnSubscribe(BaseConsumer { mView.showLoading(needShare) })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BaseObserver({ d -> mView.showAssistData(d.data, needShare) },
                        { e -> mView.onRefreshError(e.msg, needShare) }))
        addDisposable(disposable)
    }
}
