/*
 * Loads the user's bank cards from RemoteRepository and shows them on the view. start triggers the
 * first load through refreshBankCardList, and loadBankCardList can be called again to reload.
 */
package com.priririx.tech.module.user.bankcard.presenter

import android.content.Context
import com.github.zenreren.android.app.mvp.presenter.BasePresenter
import com.priririx.tech.base.bean.ListResultBean
import com.priririx.tech.base.net.BaseConsumer
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.user.api.RemoteRepository
import com.priririx.tech.module.user.bean.BankCardBean
import io.reactivex.android.schedulers.AndroidSchedulers

class MyBankCardPresenter(context: Context, view: MyBankCardContract.View) :
    BasePresenter<MyBankCardContract.View>(context, view),
    MyBankCardContract.Presenter {

    override fun start() {
        refreshBankCardList()
    }

    override fun loadBankCardList() {
        val disposable = RemoteRepository.go().getBankCardList()
                .doOnSubscribe(BaseConsumer { data.showLoading() })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BaseObserver<YmdResponse<ListResultBean<BankCardBean>>>({
                    // The response is unwrapped twice: data of the YmdResponse holds a
                    // ListResultBean, and its list goes to showData.
                    data.showData(it.data.list)
                }, {
                    data.showError(it)
                }))
        addDisposable(disposable)
    }

    private fun refreshBankCardList() {
        // Only delegates to loadBankCardList, so the first load and any explicit reload take the
        // same path.
        loadBankCardList()
    }

}
