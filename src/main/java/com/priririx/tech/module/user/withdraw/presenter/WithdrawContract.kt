/*
 * Declares the withdraw screen's MVP contract. The presenter loads bank cards and submits
 * withdrawals, and the view gets separate loading, data and error callbacks for the wallet, the
 * card list and the submit step.
 */
package com.priririx.tech.module.user.withdraw.presenter

import com.github.zenreren.android.app.mvp.presenter.IPresenter
import com.priririx.tech.base.bean.WalletBean
import com.priririx.tech.base.net.YmdError
import com.priririx.tech.module.user.bean.BankCardBean

interface WithdrawContract {
    interface Presenter : IPresenter {
        fun getBankcardList(silent: Boolean = true)
        fun doWithdraw(amount: String, bankCardId: String)
    }

    interface View {
        fun showWalletLoading()
        fun showWalletInfo(data: WalletBean)
        fun showWalletError(error: YmdError)

        /**
         * The silent flag given to getBankcardList is passed back unchanged to all three card
         * callbacks, so the view can reload the list without showing a loading state.
         */
        fun showBankcardLoading(silent: Boolean)
        fun showBankcardList(silent: Boolean, list: List<BankCardBean>)
        fun showBankcardError(silent: Boolean, msg: String)

        fun showSubmitLoading()
        fun showWithdrawError(msg: String)
        fun onWithdrawSuccess()
    }
}
