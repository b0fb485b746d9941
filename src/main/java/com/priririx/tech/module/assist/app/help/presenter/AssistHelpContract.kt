/*
 * Defines the MVP contract for the assist help screen. The view shows an order's detail, refresh
 * and error states, and the result of a help request. The presenter can refresh the detail and
 * send a help request for a given order id.
 */
package com.priririx.tech.module.assist.app.help.presenter

import com.github.zenreren.android.app.mvp.presenter.IPresenter
import com.github.zenreren.android.app.mvp.view.DataView
import com.priririx.tech.module.assist.bean.AssistDetailBean

interface AssistHelpContract {

    interface View : DataView<AssistDetailBean> {
        fun showDetail(detail: AssistDetailBean)

        fun showError(msg: String)

        fun showRefreshing()

        fun showHelpError(msg: String)

        fun onHelpSuccess()

        fun showHelpLoading()

    }

    interface Presenter : IPresenter {

        fun refreshData()

        fun helpAssist(orderId : String)

    }
}
