/*
 * Loads a paged list of CheckInListBean through the ListPresenter base, which calls createApi with
 * its current page and pageSize. Beside that list it runs two extra requests: the user's check-in
 * data, fetched on start and on every refresh, and the sign-in action fired by doCheckIn. Every
 * subscription is handed to addDisposable, and results go out through the base class's data.
 */
package com.priririx.tech.module.checkin.app.home.presenter

import android.content.Context
import com.priririx.tech.base.bean.ListResultBean
import com.priririx.tech.base.mvp.ListPresenter
import com.priririx.tech.base.net.BaseConsumer
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.checkin.api.CheckInRepository
import com.priririx.tech.module.checkin.bean.CheckInListBean
import io.reactivex.Observable

class CheckInPresenter(context: Context, view: CheckInContract.View) :
    ListPresenter<CheckInContract.View, CheckInListBean>(context, view),
    CheckInContract.Presenter {

    override fun start() {
        super.start()
        getCheckInData()
    }

    override fun refresh() {
        getCheckInData()
        super.refresh()
    }

    override fun doCheckIn() {
        // Loading is shown when the request is subscribed, and a failure passes the response's msg
        // to showCheckInError. Success reloads neither the list nor the check-in data.
        val so = CheckInRepository.instance.signIn().doOnSubscribe(BaseConsumer { data.showCheckInLoading() })
            .subscribeWith(
                BaseObserver(
                    { data.onCheckInSuccess() },
                    { bean -> data.showCheckInError(bean.msg) }
                )
            )
        addDisposable(so)
    }

    override fun createApi(): Observable<YmdResponse<ListResultBean<CheckInListBean>>> {
        return CheckInRepository.instance.getCheckInProductList(page, pageSize)
    }

    fun getCheckInData() {
        val so = CheckInRepository.instance
            .getCheckInData()
            .subscribeWith(
                BaseObserver(
                    { data.showCheckInData(it.data) },
                    { data.showCheckInDataError(it.msg) }
                )
            )
        addDisposable(so)
    }
}
