/*
 * Owns a CompositeDisposable of every subscription started through its builders and disposes them
 * together.
 */
package com.github.zenreren.android.arch.network.request

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class RequestManager {
    private val disposables = CompositeDisposable()

    fun add(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun <T> request(observable: Observable<T>): RequestBuilder<T> {
        return RequestBuilder(observable, this)
    }

    /**
     * clear disposes each subscription but keeps the container open, so later requests can still
     * be added.
     */
    fun cancelAll() {
        disposables.clear()
    }
}
