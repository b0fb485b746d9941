/*
 * Adds optional error and complete callbacks while keeping LzyObserver's null check on items.
 */
package com.github.zenreren.android.core.rxjava.func

/**
 * RxJava Observer lamda
 */
class SimpleObserver<T>(
    nextAction: (T) -> Unit,
    private val errorAction: (Throwable) -> Unit = {},
    private val completeAction: () -> Unit = {}
) : LzyObserver<T>(nextAction) {

    override fun onComplete() {
        super.onComplete()
        completeAction()
    }

    // Skips super, so the stack trace prints only once.
    override fun onError(e: Throwable) {
        e.printStackTrace()
        errorAction(e)
    }

}
