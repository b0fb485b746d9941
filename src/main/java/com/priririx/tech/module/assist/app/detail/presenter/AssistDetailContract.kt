package com.priririx.tech.module.assist.app.detail.presenter

import com.github.zenreren.android.app.mvp.presenter.IPresenter
import com.github.zenreren.android.app.mvp.view.DataView
import com.priririx.tech.base.bean.local.IGoods
import com.priririx.tech.module.assist.bean.AssistDetailBean

/**
 * Contract for the assist detail screen. The presenter loads and refreshes the detail, fetches
 * goods info, creates an assist order and notifies the server of a share. Its view methods come in
 * loading, success and error groups for these requests. The showShareDialog flag in showDetail and
 * showRefreshError pairs with the needShare argument of refreshData.
 */
interface AssistDetailContract {

    interface View : DataView<AssistDetailBean> {
        fun showGoodsInfo(goods: IGoods)
        fun showDetail(data: AssistDetailBean, showShareDialog: Boolean)
        fun showRefreshError(msg: String, showShareDialog: Boolean)
        fun showLoading(isRefreshData: Boolean)
        fun showOrderError(msg: String)
        fun onOrderNotified()
        fun onNotifyError(msg: String)
        fun showCreatingOrder()
        fun showOrderCreated(orderId: String)
        fun showNotifying()
        fun showGoodsLoading()
        fun showGoodsError(errorMsg: String)
    }

    interface Presenter : IPresenter {
        fun getGoodsInfo(goodsId: String)
        fun refreshData(needShare: Boolean)
        fun doNotifyServer(activeOrderId: String)
        fun doCreateAssistOrder(activeId: String, skuCode: String)
    }
}
