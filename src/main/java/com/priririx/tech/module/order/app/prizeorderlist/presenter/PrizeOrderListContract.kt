/*
 * Pairs the prize-order list view and presenter: the view adds three address-setting hooks with
 * empty defaults, so implementers override only the ones they use, and the presenter adds
 * setOrderAddress.
 */
package com.priririx.tech.module.order.app.prizeorderlist.presenter

import com.github.zenreren.android.app.mvp.presenter.IRefreshPresenter
import com.github.zenreren.android.app.mvp.view.IRefreshView
import com.priririx.tech.module.order.bean.PrizeOrderBean

object PrizeOrderListContract {
    interface View : IRefreshView<List<PrizeOrderBean>> {
        fun showSettingAddress() {
        }

        fun onSetOrderAddressSuccess() {
        }

        fun showError(msg: String) {
        }

    }

    interface Presenter : IRefreshPresenter {
        fun setOrderAddress(orderId: String, addressId: String)
    }
}
