/*
 * Defines the MVP pair for the assist goods page on top of the generic goods-detail contract. The
 * combined first load reaches the view through DataView<AssistGoodsZipBean>. Three further
 * requests each have their own view callbacks. Refreshing assist info reports through showLoading,
 * showAssistData and onRefreshError. Creating an order reports through showCreateOrderLoading,
 * onCreateOrderSuccess and onCreateOrderError. Notifying the server reports through
 * showNotifyLoading, onNotifySuccess and onNotifyError.
 */
package com.priririx.tech.module.assist.app.goodsdetail.presenter

import com.github.zenreren.android.app.mvp.view.DataView
import com.priririx.tech.module.assist.bean.AssistDetailBean
import com.priririx.tech.module.assist.bean.AssistGoodsZipBean
import com.priririx.tech.module.goods.app.detail.presenter.GoodsDetailContract

interface AssistGoodsContract {
    interface Presenter: GoodsDetailContract.Presenter {
        /**
         * 刷新助力信息
         */
        fun refreshAssistData(needShare: Boolean)

        /**
         * 通知服务后台
         */
        fun doNotifyServer(activeOrderId: String)

        /**
         * 用当前规格创建新助力订单
         */
        fun doCreateAssistOrder(skuCode: String)
    }

    /**
     * The needShare flag given to refreshAssistData comes back here as needIndicator,
     * needShowLoading and needShowErrorTip, so the view can handle that refresh apart from a
     * silent one.
     */
    interface View: DataView<AssistGoodsZipBean>, GoodsDetailContract.View {
        /**
         * 显示助力信息
         */
        fun showAssistData(data: AssistDetailBean, needShowLoading: Boolean)

        /**
         * 刷新助力信息失败
         */
        fun onRefreshError(msg: String, needShowErrorTip: Boolean)

        /**
         * 显示加载中提示
         */
        fun showLoading(needIndicator: Boolean)

        /**
         * 创建助力订单失败
         */
        fun onCreateOrderError(msg: String)

        /**
         * 通知成功
         */
        fun onNotifySuccess()

        /**
         * 通知失败
         */
        fun onNotifyError(msg: String)

        /**
         * 显示加载（独立的创建订单）
         */
        fun showCreateOrderLoading()

        /**
         * 订单创建成功
         */
        fun onCreateOrderSuccess(activeOrderId: String)

        /**
         * 显示加载（独立的通知后台）
         */
        fun showNotifyLoading()
    }
}
