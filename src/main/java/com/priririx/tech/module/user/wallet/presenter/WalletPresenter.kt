/*
 * Loads the wallet screen's data. The list base class pages fund records through createApi, while
 * this class fetches the balance separately on start and on reload. Each request is subscribed
 * with a BaseObserver whose success and error branches call back into the view, and every
 * subscription is passed to addDisposable. The withdraw check shows progress when subscribed, then
 * reports whether today's withdrawal is allowed or sends the error message to showToast.
 */
package com.priririx.tech.module.user.wallet.presenter

import android.content.Context
import com.priririx.tech.base.api.BaseRemoteRepository
import com.priririx.tech.base.bean.ListResultBean
import com.priririx.tech.base.bean.WalletBean
import com.priririx.tech.base.mvp.ListPresenter
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.user.api.RemoteRepository
import com.priririx.tech.module.user.bean.WalletRecordBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class WalletPresenter(context: Context, view: MyWalletContract.View) :
        ListPresenter<MyWalletContract.View, WalletRecordBean>(context, view),
        MyWalletContract.Presenter {

    /**
     * Shared by start and reloadWalletInfo; success hands the WalletBean to the view, and failure
     * hands over only the response message.
     */
    private fun loadWalletInfo() {
        BaseRemoteRepository.go().getWalletInfo()
                .subscribeWith(BaseObserver<YmdResponse<WalletBean>>(
                        onSuccess = { response ->
                            data.updateBalance(response.data)
                        },
                        onError = { response ->
                            data.updateBalanceError(response.msg)
                        }
                )).apply {
                    // Kept with the presenter's other subscriptions so they are disposed together.
                    addDisposable(this)
                }
    }

    override fun start() {
        super.start()

        loadWalletInfo()
    }

    override fun reloadRecords() {
        // Delegates to the base list fetch, which pages through createApi.
        fetchData()
    }

    override fun getOnWithdrawCash() {
        // doOnSubscribe sits above subscribeOn(main thread), so showWithdrawCheckProgress runs on the main
        // thread.
        RemoteRepository.go().getWithdrawTodayCount()
        .doOnSubscribe {
            data.showWithdrawCheckProgress()
        }.subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BaseObserver<YmdResponse<Boolean>>(
                        onSuccess = { response ->
                            data.onWithdrawCheck(response.data)
                        },
                        onError = { response ->
                            data.showToast(response.msg)
                        }
                )).apply {
                    addDisposable(this)
                }
    }

    override fun reloadWalletInfo() = loadWalletInfo()

    override fun createApi(): Observable<YmdResponse<ListResultBean<WalletRecordBean>>> {
        // page and pageSize come from ListPresenter's paging state.
        return RemoteRepository.go().getFundDetails(page, pageSize)
    }
}
