/*
 * Declares the final payment screen's contract: the view shows an order detail, the wallet and
 * error messages, and the presenter starts a payment.
 */
package com.priririx.tech.module.order.app.orderbalance

import com.github.zenreren.android.app.mvp.presenter.IPresenter
import com.github.zenreren.android.app.mvp.view.DataView
import com.priririx.tech.base.bean.WalletBean
import com.priririx.tech.base.bean.local.PayType
import com.priririx.tech.module.order.bean.OrderDetailBean

/**
 * 类描述：尾款支付
 */
interface OrderBalanceConfirmContract {
    interface View : DataView<OrderDetailBean> {
        fun showWallet(walletBean: WalletBean)
        fun showError(message: String)
    }

    interface Presenter : IPresenter {

        /**
         * The implementation passes the three trailing values unchanged to the payment service, in
         * this order.
         */
        fun pay(payType: PayType, useBalance: Boolean, buyType: Int, whereFrom: Int)
    }
}
