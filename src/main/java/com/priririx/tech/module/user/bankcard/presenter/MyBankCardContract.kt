/*
 * Contract for the bank card list screen: the view shows a List of BankCardBean and the presenter
 * loads it.
 */
package com.priririx.tech.module.user.bankcard.presenter

import com.github.zenreren.android.app.mvp.presenter.IPresenter
import com.github.zenreren.android.app.mvp.view.DataView
import com.priririx.tech.module.user.bean.BankCardBean

interface MyBankCardContract {
    interface Presenter : IPresenter {
        fun loadBankCardList()
    }

    interface View : DataView<List<BankCardBean>>
}
