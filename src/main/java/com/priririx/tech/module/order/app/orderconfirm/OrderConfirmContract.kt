/*
 * Defines the contract between OrderConfirmActivity and its mPresenter. The mPresenter submits an
 * order from a pay type, an optional address id and a balance flag. The view receives the default
 * address and the submit progress, result or error, plus wallet data or a wallet failure.
 */
package com.priririx.tech.module.order.app.orderconfirm

import com.github.zenreren.android.app.mvp.presenter.IPresenter
import com.github.zenreren.android.app.mvp.view.DataView
import com.priririx.tech.base.bean.ReceiveAddressBean
import com.priririx.tech.base.bean.WalletBean
import com.priririx.tech.base.bean.local.PayType

interface OrderConfirmContract {

    interface Presenter : IPresenter {
        fun submitOrder(payType: PayType, addressId: String?, useBalance: Boolean)
    }

    interface View : DataView<ReceiveAddressBean> {
        fun showSubmitLoading()
        fun onOrderCreated(orderId : String)
        fun showError(msg: String)
        fun setWallet(wallet: WalletBean)
        fun onBalanceError(msg:String)
    }
}
