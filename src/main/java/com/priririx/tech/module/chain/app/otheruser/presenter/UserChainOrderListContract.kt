/*
 * Pairs a view that receives refreshed lists of ChainOrderBean with a presenter that supports
 * refresh. It adds no members of its own.
 */
package com.priririx.tech.module.chain.app.otheruser.presenter

import com.github.zenreren.android.app.mvp.presenter.IRefreshPresenter
import com.github.zenreren.android.app.mvp.view.IRefreshView
import com.priririx.tech.module.chain.bean.ChainOrderBean

interface UserChainOrderListContract {

    interface View : IRefreshView<List<ChainOrderBean>>

    interface Presenter : IRefreshPresenter
}
