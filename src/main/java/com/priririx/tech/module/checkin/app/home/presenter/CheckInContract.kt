/*
 * Pairs the check-in presenter and view: the presenter adds a check-in action to a refreshable
 * list, and the view takes CheckInListBean pages plus separate callbacks for that action and for
 * the user's check-in data.
 */
package com.priririx.tech.module.checkin.app.home.presenter

import com.github.zenreren.android.app.mvp.presenter.IRefreshPresenter
import com.github.zenreren.android.app.mvp.view.IRefreshView
import com.priririx.tech.base.bean.UserCheckInBean
import com.priririx.tech.module.checkin.bean.CheckInListBean

interface CheckInContract {
    interface Presenter : IRefreshPresenter {
        fun doCheckIn()
    }

    interface View : IRefreshView<List<CheckInListBean>> {
        fun onCheckInSuccess()
        fun showCheckInError(message: String)
        fun showCheckInDataError(message: String)
        fun showCheckInLoading()
        fun showCheckInData(checkInDataBean: UserCheckInBean)
    }
}
