/*
 * Runs the add-bank-card screen by turning view requests into RemoteRepository calls and passing
 * each result back to the view. Every request has the same shape: call the repository, show
 * loading in doOnSubscribe, subscribe on the main thread, send success or failure to the matching
 * view callback through a BaseObserver, then register the subscription with addDisposable. start
 * loads the bank list, and the view picks a BankBean from it before a card is submitted.
 */
package com.priririx.tech.module.user.bankcard.presenter

import android.content.Context
import com.github.zenreren.android.app.mvp.presenter.BasePresenter
import com.github.zenreren.android.core.ext.nullToEmpty
import com.priririx.tech.base.net.BaseConsumer
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.base.net.BaseResponse
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.user.api.Params
import com.priririx.tech.module.user.api.RemoteRepository
import com.priririx.tech.module.user.bean.BankBean
import io.reactivex.android.schedulers.AndroidSchedulers

class AddBankCardPresenter(context: Context, view: AddBankCardContract.View) :
    BasePresenter<AddBankCardContract.View>(context, view),
    AddBankCardContract.Presenter {

    override fun start() {
        // Runs the base start behaviour before the bank list request is made.
        super.start()
        loadBankList()
    }

    private fun loadBankList() {
        // Because subscribeOn comes after doOnSubscribe in the chain, the loading callback runs on
        // the main thread when the subscription is made.
        val disposable = RemoteRepository.go().getBankList()
                .doOnSubscribe { data.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BaseObserver<YmdResponse<List<BankBean>>>({
                    data.showData(it.data)
                }, {
                    data.showError(it)
                }))
        addDisposable(disposable)
    }

    override fun sendAuthCode(mobile: String) {
        val disposable = RemoteRepository.go().sendAddBankCardSmsCode(Params.SendAddBankCardSmsCodeParams(mobile))
            .doOnSubscribe(BaseConsumer {
                data.showSendCodeLoading()
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                BaseObserver<BaseResponse>({
                    data.onSendCodeSuccess()
                }, {
                    data.onSendCodeError(it)
                })
            )
        addDisposable(disposable)
    }

    override fun submitAddBankCard(
        bankBean: BankBean,
        bankBranchName: String,
        cardUserName: String,
        bankCardNo: String,
        mobile: String,
        authCode: String
    ) {
        // Bank name and icon come from the chosen BankBean and the other values are as entered.
        // The icon is nullable, so it goes through nullToEmpty.
        val disposable = RemoteRepository.go().addBankcard(
            Params.AddBankcardParams(
                bankBean.name,
                bankBranchName,
                cardUserName,
                bankCardNo,
                bankBean.icon.nullToEmpty(),
                mobile,
                authCode
            )
        ).doOnSubscribe {
            data.showSubmitLoading()
        }.subscribeOn(AndroidSchedulers.mainThread())
            .subscribeWith(BaseObserver<BaseResponse>({
                data.onSubmitSuccess()
            }, {
                // Only the error's msg reaches the view here, whereas the other two requests pass
                // the whole error.
                data.showSubmitError(it.msg)
            }))
        addDisposable(disposable)
    }

}
