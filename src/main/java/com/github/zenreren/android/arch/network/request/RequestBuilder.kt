/*
 * Fluent builder that collects optional start, success and failure callbacks for one observable.
 * It then subscribes the observable and registers the subscription with its RequestManager, so
 * cancelAll can dispose it. Each setter replaces any earlier callback of its kind.
 */
package com.github.zenreren.android.arch.network.request

import com.github.zenreren.android.arch.network.callback.Action0
import com.github.zenreren.android.arch.network.callback.Action1
import com.github.zenreren.android.arch.network.error.NetError

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class RequestBuilder<T>(private val sourceObservable: Observable<T>, private val requestManager: RequestManager) {
    private var onOngoing: Action0? = null
    private var onSuccess: Action1<T>? = null
    private var onFail: Action1<NetError>? = null

    fun ongoing(action: () -> Unit): RequestBuilder<T> {
        onOngoing = Action0 { action() }
        return this
    }

    fun success(action: (T) -> Unit): RequestBuilder<T> {
        onSuccess = Action1 { action(it) }
        return this
    }

    fun fail(action: (NetError) -> Unit): RequestBuilder<T> {
        onFail = Action1 { action(it) }
        return this
    }

    /**
     * Each call subscribes anew, so calling start twice runs the source twice and registers two
     * disposables.
     */
    fun start(): Disposable {
        val disposable = SingleRequest(sourceObservable, onOngoing, onSuccess, onFail).subscribe()
        requestManager.add(disposable)
        return disposable
    }
}
