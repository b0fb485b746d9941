/*
 * Fetches one wallet record by id and reports loading, data or error to the view. start calls
 * loadRecordDetail, which builds the request from RemoteRepository. It shows loading when the
 * request is subscribed, then sends a success to showData with the response's data and a failure
 * to showError. The subscription is handed to addDisposable for the base presenter to manage.
 */
package com.priririx.tech.module.user.walletrecord.presenter

import android.content.Context
import com.github.zenreren.android.app.mvp.presenter.BasePresenter
import com.priririx.tech.base.net.BaseConsumer
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.user.api.RemoteRepository
import com.priririx.tech.module.user.bean.WalletRecordBean
import io.reactivex.android.schedulers.AndroidSchedulers

class WalletRecordDetailPresenter(context: Context, view: WalletRecordDetailContract.View,
                                  private val recordId: String)
    : BasePresenter<WalletRecordDetailContract.View>(context, view),
        WalletRecordDetailContract.Presenter {

    override fun start() {
        super.start()
        loadRecordDetail()
    }

    fun loadRecordDetail() {
        val disposable = RemoteRepository.go()
                .getWalletRecordDetail(recordId)
                .doOnSubscribe(BaseConsumer {
                    data.showLoading()
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                        BaseObserver<YmdResponse<WalletRecordBean>>(
                                { response ->
                                    data.showData(response.data)
                                },
                                { error ->
                                    data.showError(error)
                                }
                        )
                )
        // Without addDisposable the request is held by no one, so it could not be cancelled along
        // with the presenter's other work.
        addDisposable(disposable)
    }
}
