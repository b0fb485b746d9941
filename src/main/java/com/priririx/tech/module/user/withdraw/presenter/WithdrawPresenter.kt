/*
 * Drives the withdraw screen. Each request is a repository call with a loading callback on
 * subscribe, and its success or error is routed to the matching view callback. Each subscription
 * is registered with addDisposable, so its lifetime follows the base presenter's handling of
 * disposables. The view is reached through the inherited data property.
 */
package com.priririx.tech.module.user.withdraw.presenter

import android.content.Context

import com.github.zenreren.android.app.mvp.presenter.BasePresenter
import com.priririx.tech.base.api.BaseRemoteRepository
import com.priririx.tech.base.bean.ListResultBean
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.base.net.BaseResponse
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.user.bean.BankCardBean
import com.priririx.tech.module.user.api.Params.SubmitWithdrawParams
import com.priririx.tech.module.user.api.RemoteRepository

import io.reactivex.android.schedulers.AndroidSchedulers

class WithdrawPresenter(context: Context, view: WithdrawContract.View) : BasePresenter<WithdrawContract.View>(context, view), WithdrawContract.Presenter {

    /**
     * Runs after the base start. It fires the wallet and card-list requests one after the other
     * without waiting, so their callbacks can arrive in either order.
     */
    override fun start() {
        super.start()
        getWalletInfo()
        getBankcardList()
    }

    /**
     * The default of true comes from the interface, so the call in start() loads the cards
     * silently. doOnSubscribe comes before subscribeOn(mainThread), so the loading callback runs
     * on the main thread when the request is subscribed.
     */
    override fun getBankcardList(silent: Boolean) {
        val disposable = RemoteRepository.go().getBankCardList()
                .doOnSubscribe { data.showBankcardLoading(silent) }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BaseObserver<YmdResponse<ListResultBean<BankCardBean>>>(
                        onSuccess = { response ->
                            data.showBankcardList(silent, response.data.list)
                        },
                        onError = { error ->
                            data.showBankcardError(silent, error.msg)
                        }
                ))
        // Registering the subscription with the base presenter ties it to the base presenter's
        // disposal handling, so its callbacks do not have to outlive the view.
        addDisposable(disposable)
    }

    /**
     * Unlike the other two calls, the error callback gets the whole YmdError rather than just its
     * msg text.
     */
    fun getWalletInfo() {
        val disposable = BaseRemoteRepository.go().getWalletInfo()
                .doOnSubscribe { data.showWalletLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BaseObserver(
                        onSuccess = { response ->
                            data.showWalletInfo(response.data)
                        },

                        onError = { error ->
                            data.showWalletError(error)
                        }
                ))
        addDisposable(disposable)
    }

    override fun doWithdraw(amount: String, bankCardId: String) {
        // The amount and card id are sent as the caller passes them. On success only
        // onWithdrawSuccess is called, and the response body is ignored.
        val disposable = RemoteRepository.go().submitWithdraw(SubmitWithdrawParams(amount, bankCardId))
                .doOnSubscribe { data.showSubmitLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BaseObserver<BaseResponse>(
                        onSuccess = { resp ->
                            data.onWithdrawSuccess()
                        },
                        onError = { error ->
                            data.showWithdrawError(error.msg)

                        }
                ))
        addDisposable(disposable)
    }
}
