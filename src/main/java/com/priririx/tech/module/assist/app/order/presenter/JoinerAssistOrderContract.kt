/*
 * Declares the view and presenter pair for the joined-orders list: the view receives lists of
 * AssistOrderBean and the presenter supports refreshing.
 */
package com.priririx.tech.module.assist.app.order.presenter

import com.github.zenreren.android.app.mvp.presenter.IRefreshPresenter
import com.github.zenreren.android.app.mvp.view.IRefreshView
import com.priririx.tech.module.assist.bean.AssistOrderBean

interface JoinerAssistOrderContract {

    interface View : IRefreshView<List<AssistOrderBean>>

    interface Presenter : IRefreshPresenter
}
