/*
 * Declares the recharge screen's view, which has no members, and a presenter that takes a pay type
 * and an amount.
 */
package com.priririx.tech.module.user.recharge.presenter

import com.github.zenreren.android.app.mvp.presenter.IPresenter
import com.priririx.tech.base.bean.local.PayType

interface RechargeContract {
    interface View

    interface Presenter : IPresenter {
        fun pay(payType: PayType, amount: Int)
    }
}
