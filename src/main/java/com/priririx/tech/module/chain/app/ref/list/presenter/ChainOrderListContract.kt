/*
 * Pairs the order-list view and presenter. The view receives pages as List<ChainOrderBean>, and
 * the presenter adds nothing beyond refresh behaviour.
 */
package com.priririx.tech.module.chain.app.ref.list.presenter

import com.github.zenreren.android.app.mvp.presenter.IRefreshPresenter
import com.github.zenreren.android.app.mvp.view.IRefreshView
import com.priririx.tech.module.chain.bean.ChainOrderBean

/**
 * 列表相关
 */
interface ChainOrderListContract {
    interface View : IRefreshView<List<ChainOrderBean>>
    interface Presenter : IRefreshPresenter
}
