/*
 * Defines the calls between the wallet screen and its presenter. The View extends the refresh view
 * over record lists and adds callbacks for the balance, toasts, progress and the withdraw check.
 * The Presenter adds record reload, balance reload and the withdraw check.
 */
package com.priririx.tech.module.user.wallet.presenter

import com.github.zenreren.android.app.mvp.presenter.IRefreshPresenter
import com.github.zenreren.android.app.mvp.view.IRefreshView
import com.priririx.tech.base.bean.WalletBean
import com.priririx.tech.module.user.bean.WalletRecordBean

interface MyWalletContract {

    interface View : IRefreshView<List<WalletRecordBean>> {
        fun updateBalance(walletBean: WalletBean)
        fun updateBalanceError(msg: String)
        fun showToast(toast :String)
        fun showWithdrawCheckProgress()
        fun onWithdrawCheck(todayCanWithdraw: Boolean)
    }

    /**
     * reloadRecords and reloadWalletInfo are called after returning from withdrawing.
     */
    interface Presenter : IRefreshPresenter {
        fun reloadRecords()
        fun getOnWithdrawCash()
        fun reloadWalletInfo()
    }
}
