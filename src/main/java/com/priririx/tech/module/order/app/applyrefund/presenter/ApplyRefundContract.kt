/*
 * MVP contract for refund submission. The view is told of an error message or of success, and the
 * presenter adds nothing beyond IPresenter.
 */
package com.priririx.tech.module.order.app.applyrefund.presenter

import com.github.zenreren.android.app.mvp.presenter.IPresenter

interface ApplyRefundContract {

    interface View {

        fun showError(error: String)

        fun onRefundSubmitted()
    }

    interface Presenter : IPresenter
}
