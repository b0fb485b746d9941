/*
 * Base for presenters that keep the screen's context and view object and collect RxJava
 * subscriptions; dispose() clears them all, which also cancels pending runDelayed actions.
 */
package com.github.zenreren.android.app.mvp.presenter

import android.content.Context
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Holds the screen's context and view (as data) and the subscriptions made for it, which
 * dispose() cancels.
 */
abstract class BasePresenter<V>(protected val context: Context, protected val data: V) : IPresenter {
    private val disposables = CompositeDisposable()

    protected fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    protected fun runDelayed(seconds: Long, action: () -> Unit) {
        // The timer waits off the main thread and the action then runs on it; runDelayed(2) fires
        // once, two seconds later, unless dispose() comes first.
        addDisposable(Observable.timer(seconds, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe { action() })
    }

    override fun start() {
    }

    override fun dispose() {
        disposables.clear()
    }
}
