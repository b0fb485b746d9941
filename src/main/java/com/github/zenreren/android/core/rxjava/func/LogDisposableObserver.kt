/*
 * Observer that logs each item before passing it to nextAction, and runs completeAction whether
 * the stream completes or fails.
 */
package com.github.zenreren.android.core.rxjava.func

import com.github.zenreren.android.core.log.SLog
import io.reactivex.observers.DisposableObserver

class LogDisposableObserver<T>(
    private val nextAction: (T) -> Unit,
    private val completeAction: () -> Unit
) :
    DisposableObserver<T>() {

    override fun onComplete() {
        completeAction()
    }

    /**
     * An error ends the stream, so completeAction runs here too.
     */
    override fun onError(e: Throwable) {
        e.printStackTrace()
        completeAction()
    }

    override fun onNext(t: T) {
        SLog.log("倒计时----------$t")
        nextAction(t)
    }
}
