/*
 * Declares the view and presenter pair for the active-user list: loadChainTopData ends in either
 * showChainTopData with the list or showChainTopError with a message.
 */
package com.priririx.tech.module.chain.app.detail.presenter

import com.github.zenreren.android.app.mvp.presenter.IPresenter
import com.github.zenreren.android.app.mvp.view.ILzyBaseView
import com.priririx.tech.base.bean.ActiveUserBean

interface ActiveContract {

    interface View : ILzyBaseView {
        fun showChainTopData(data: List<ActiveUserBean>)

        fun showChainTopError(msg: String)
    }

    interface Presenter : IPresenter {
        fun loadChainTopData()
    }
}
