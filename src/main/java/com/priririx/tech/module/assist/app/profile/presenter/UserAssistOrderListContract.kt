/*
 * Declares the view and presenter roles for a refreshable list of assist orders, built on the
 * library's refresh interfaces.
 */
package com.priririx.tech.module.assist.app.profile.presenter

import com.priririx.tech.module.assist.bean.AssistOrderBean

interface UserAssistOrderListContract {

    interface View : com.github.zenreren.android.app.mvp.view.IRefreshView<List<AssistOrderBean>>

    interface Presenter : com.github.zenreren.android.app.mvp.presenter.IRefreshPresenter
}
