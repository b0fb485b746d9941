/*
 * MVP contract for adding a bank card: the view receives the selectable bank list through DataView
 * and gets loading, success and error callbacks for both sending the SMS code and submitting the
 * card.
 */
package com.priririx.tech.module.user.bankcard.presenter

import com.github.zenreren.android.app.ILzyError
import com.github.zenreren.android.app.mvp.presenter.IPresenter
import com.github.zenreren.android.app.mvp.view.DataView
import com.priririx.tech.module.user.bean.BankBean

interface AddBankCardContract {
    interface Presenter : IPresenter {
        fun sendAuthCode(mobile: String)
        fun submitAddBankCard(
            bankBean: BankBean,
            bankBranchName: String,
            cardUserName: String,
            bankCardNo: String,
            mobile: String,
            authCode: String
        )
    }

    interface View : DataView<List<BankBean>> {
        fun showSendCodeLoading()
        fun onSendCodeSuccess()
        fun onSendCodeError(error: ILzyError)
        fun showSubmitLoading()
        fun onSubmitSuccess()
        /**
         * Takes only a message string, unlike onSendCodeError, which receives the whole error
         * object.
         */
        fun showSubmitError(msg: String)
    }
}
