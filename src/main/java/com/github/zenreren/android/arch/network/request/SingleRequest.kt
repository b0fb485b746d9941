/*
 * Subscribes a source observable with optional callbacks, running the start hook on subscription
 * and delivering results and errors on the Android main thread. Each emitted item goes to the
 * success callback. Errors are turned into NetError codes before they reach the failure callback.
 */
package com.github.zenreren.android.arch.network.request

import com.github.zenreren.android.arch.network.callback.Action0
import com.github.zenreren.android.arch.network.callback.Action1
import com.github.zenreren.android.arch.network.error.NetError

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver

import java.net.ConnectException
import java.net.SocketTimeoutException

class SingleRequest<T>(
        private val source: Observable<T>,
        private val onStart: Action0?,
        private val onSuccess: Action1<T>?,
        private val onFail: Action1<NetError>?) : Request {

    fun subscribe(): Disposable {

        // doOnSubscribe fires when the subscription is made, which subscribeOn places on the main
        // thread, so the start hook runs there before any result.
        return source.doOnSubscribe { disposable ->
            onStart?.execute()
        }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<T>() {
                    override fun onError(e: Throwable) {
                        dispatchError(e)
                    }

                    override fun onNext(o: T) {
                        onSuccess?.call(o)
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * For example, a SocketTimeoutException with no message becomes NetError(-3, ""), and an
     * existing NetError passes through unchanged. Any other throwable gets code -1 and, if it has
     * no message, a fixed fallback text.
     */
    private fun dispatchError(e: Throwable) {
        when (e) {
            is ConnectException -> onFail?.call(NetError(-2, e.message ?: ""))
            is SocketTimeoutException -> onFail?.call(NetError(-3, e.message ?: ""))
            is NetError -> onFail?.call(e)
            else -> onFail?.call(NetError(-1, e.message ?: "未知错误"))
        }
    }
}
