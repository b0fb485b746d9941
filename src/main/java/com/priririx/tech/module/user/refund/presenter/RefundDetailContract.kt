/*
 * Pairs a presenter with a view that receives one RefundBean through the shared data-view calls.
 */
package com.priririx.tech.module.user.refund.presenter

import com.github.zenreren.android.app.mvp.presenter.IPresenter
import com.github.zenreren.android.app.mvp.view.DataView
import com.priririx.tech.module.user.bean.RefundBean

interface RefundDetailContract {
    interface Presenter : IPresenter

    interface IView : DataView<RefundBean>
}
