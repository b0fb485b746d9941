/*
 * Observer that passes items to next, only prints errors, and does nothing on completion.
 */
package com.github.zenreren.android.core.rxjava.func

import io.reactivex.observers.DisposableObserver

/**
 * RxJava Observer lamda
 */
open class LzyObserver<T>(
    private val next: (T) -> Unit
) : DisposableObserver<T>() {

    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
    }

    override fun onNext(t: T) {
        // Throws on null items, which T can allow.
        if (t == null) throw IllegalStateException("data return null")
        next(t)
    }

}
