/*
 * Polls the remote repository for this order's FreeResultBean and shows the first successful
 * result in the view. start resets the delay and begins polling. Each run stores its subscription
 * in disposable and passes it to addDisposable. A success disposes that subscription, which stops
 * the interval.
 */
package com.priririx.tech.module.pay.app.result.presenter

import android.content.Context
import com.github.zenreren.android.app.mvp.presenter.BasePresenter
import com.priririx.tech.base.api.BaseRemoteRepository
import com.priririx.tech.base.bean.FreeResultBean
import com.priririx.tech.base.net.BaseConsumer
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.base.net.YmdResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class PayResultPresenter(context: Context, view: PayResultContract.View, private val orderId: String) :
    BasePresenter<PayResultContract.View>(context, view), PayResultContract.Presenter {

    private var disposable: Disposable? = null

    /**
     * It is 0 on start, so the first request fires at once. After an error it is set to 5, so the
     * restarted run waits one full period before retrying.
     */
    private var initialDelay = 0L

    // Polls the order's free state every 5 seconds until a result arrives; restarts polling on error
    private fun getOrderFreeState() {
        disposable = Observable.interval(initialDelay, 5, TimeUnit.SECONDS)
            .doOnSubscribe(BaseConsumer { data.showLoading() })
            .flatMap { BaseRemoteRepository.go().getFreeResult(orderId) }
            .observeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(BaseObserver<YmdResponse<FreeResultBean>>({
                disposable?.dispose()
                data.showData(it.data)
            }, {
                initialDelay = 5
                getOrderFreeState()
            }))
        addDisposable(disposable!!)
    }

    override fun start() {
        super.start()
        initialDelay = 0L
        getOrderFreeState()
    }

}
