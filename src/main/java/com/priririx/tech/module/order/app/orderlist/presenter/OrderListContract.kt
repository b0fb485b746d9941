/*
 * Defines the contract between the order list screen and its presenter. The presenter pages
 * OrderBean lists through the refresh base types and runs four actions on a single order: cancel,
 * take delivery, confirm a reward address and exchange for balance. The view gets a start, success
 * and error callback for each action.
 */
package com.priririx.tech.module.order.app.orderlist.presenter

import com.github.zenreren.android.app.mvp.presenter.IRefreshPresenter
import com.github.zenreren.android.app.mvp.view.IRefreshView
import com.priririx.tech.module.order.bean.OrderBean

interface OrderListContract {
    interface View : IRefreshView<List<OrderBean>> {
        fun onCancelOrderSuccess()

        fun showCancelOrderError(msg: String)

        fun onCancelOrderStart()

        fun onTakeDeliveryStart()

        fun showRechangeMoneyError(msg: String)

        fun showTakeDeliveryError(msg: String)

        fun onTakeDeliverySuccess()

        fun onRechangeMoneySuccess()

        fun onRechangeMoneyStart()

        /**
         * The presenter calls this as the start callback of setOrderAddress, not as a result.
         */
        fun showAddAddressTip()

        fun onSetOrderAddressSuccess()

        fun showSetOrderAddressError(msg: String)
    }

    interface Presenter : IRefreshPresenter {
        fun doCancelOrder(orderId: String)

        fun doTakeDelivery(orderId: String)

        /**
         * 确认实物奖励地址
         *
         * @param addressId
         * @param orderId
         */
        fun setOrderAddress(addressId: String, orderId: String)

        /**
         * 实物兑换余额
         *
         * @param orderId
         */
        fun doRechangeMoney(orderId: String)
    }
}
