/*
 * Declares the refund list's view, which takes refreshable lists of RefundBean, and its
 * refreshable presenter.
 */
package com.priririx.tech.module.user.refund.presenter

import com.github.zenreren.android.app.mvp.presenter.IRefreshPresenter
import com.github.zenreren.android.app.mvp.view.IRefreshView
import com.priririx.tech.module.user.bean.RefundBean

interface RefundListContract {
    interface View : IRefreshView<List<RefundBean>>

    interface Prsenter : IRefreshPresenter
}
