/*
 * Defines how the order detail screen and its presenter talk to each other. The presenter handles
 * refresh, receipt confirmation, address setting, cancelling and paying. For each kind of request,
 * the view gets a loading call and then either an error message or a success or data call.
 */
package com.priririx.tech.module.order.app.orderdetail.presenter

import com.github.zenreren.android.app.mvp.presenter.IPresenter
import com.github.zenreren.android.app.mvp.view.DataView
import com.priririx.tech.base.bean.ReceiveAddressBean
import com.priririx.tech.base.bean.local.PayType
import com.priririx.tech.module.order.bean.OrderDetailBean

interface OrderDetailContract {
    /**
     * The first load reports through the inherited DataView callbacks, while each later action has
     * its own loading, error and result methods.
     */
    interface View : DataView<OrderDetailBean> {

        fun showRefreshLoading()

        fun showRefreshError(msg: String)

        fun showTakeDeliveryLoading()

        fun showTakeDeliveryError(msg: String)

        fun showTakeDeliverySuccess()

        fun showSetAddressLoading()

        fun showSetAddressError(msg: String)

        fun showReceiveAddress(receiveAddress: ReceiveAddressBean)

        fun showCancelLoading()
        fun showCancelError(msg: String)
        fun showCancelSuccess()

        fun showOrderDetail(orderDetail: OrderDetailBean)
    }
    /**
     * setReceiveAddress, cancelOrder and pay take an explicit order id, while refresh and
     * confirmReceipt take none.
     */
    interface Presenter : IPresenter {
        fun refresh()

        fun confirmReceipt()

        fun setReceiveAddress(orderId: String, receiveAddress: ReceiveAddressBean)

        fun cancelOrder(orderId: String)

        fun pay(orderId: String, payType: PayType, money: Int, buyType: Int, isReward: Boolean, couponId: Int)
    }
}
