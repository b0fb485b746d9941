/*
 * Declares the contract for a prize order detail screen: the presenter reloads the order or links
 * an address to it, and the view shows the order, progress states, errors and toasts.
 */
package com.priririx.tech.module.order.app.prizeorderdetail.presenter

import com.github.zenreren.android.app.mvp.presenter.IPresenter
import com.github.zenreren.android.app.mvp.view.DataView
import com.priririx.tech.module.order.bean.PrizeOrderBean

interface PrizeOrderDetailContract {
    interface Presenter : IPresenter {
        fun refreshData()
        fun setOrderAddress(addressId: String)
    }

    interface View : DataView<PrizeOrderBean> {

        fun showOrderDetail(data: PrizeOrderBean)

        fun showRefreshing()

        fun showErrorMessage(msg: String)

        fun onAddressUpdated()

        fun showSubmitting()

        fun showToast(msg: String)
    }
}
