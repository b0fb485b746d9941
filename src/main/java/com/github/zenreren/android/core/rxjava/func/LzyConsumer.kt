/*
 * Turns a no-argument lambda into a Consumer of Disposable; the Disposable it receives is ignored.
 */
package com.github.zenreren.android.core.rxjava.func

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * RxJava Consumer lamda
 */
open class LzyConsumer(
    private val action: () -> Unit
) : Consumer<Disposable> {

    override fun accept(t: Disposable) {
        action()
    }

}
