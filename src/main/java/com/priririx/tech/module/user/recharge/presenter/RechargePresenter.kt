/*
 * Presenter for the recharge screen. It passes the activity and the view to BasePresenter and
 * receives pay requests with the chosen pay type and amount.
 */
package com.priririx.tech.module.user.recharge.presenter

import com.github.zenreren.android.app.activity.BaseActivity
import com.github.zenreren.android.app.mvp.presenter.BasePresenter
import com.priririx.tech.base.bean.local.PayType

class RechargePresenter(activity: BaseActivity, view: RechargeContract.View) : BasePresenter<RechargeContract.View>(activity, view), RechargeContract.Presenter {
    override fun pay(payType: PayType, amount: Int) {

    }
}
