/*
 * Ties the free order list screen to the shared refresh contracts: the view receives lists of
 * FreeOrderBean, and the presenter adds nothing beyond refreshing.
 */
package com.priririx.tech.module.order.app.freeorderlist.presenter

import com.github.zenreren.android.app.mvp.presenter.IRefreshPresenter
import com.github.zenreren.android.app.mvp.view.IRefreshView
import com.priririx.tech.module.order.bean.FreeOrderBean

interface FreeOrderListContract {

    interface View : IRefreshView<List<FreeOrderBean>>

    interface Presenter : IRefreshPresenter

}
