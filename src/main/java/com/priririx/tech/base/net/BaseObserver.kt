/*
 * Observer that passes success values to LzyObserver's callback and turns every error into a
 * YmdError before calling onError. An optional action runs after onComplete.
 */
package com.priririx.tech.base.net

import com.github.zenreren.android.core.rxjava.func.LzyObserver

import java.net.ConnectException
import java.net.SocketTimeoutException

class BaseObserver<T>(onSuccess: (t: T) -> Unit,
                      onError: (YmdError) -> Unit = {},
                      private val onCompleteAction: () -> Unit = {})
    : LzyObserver<T>(onSuccess) {
    private val onErrorAction = onError

    override fun onComplete() {
        super.onComplete()
        onCompleteAction.invoke()
    }

    // Timeouts become code -3, connection failures -2 with their message, a YmdError passes
    // through, and anything else becomes -1.
    override fun onError(e: Throwable) {
        // The parent's error handling runs before the mapped callback.
        super.onError(e)
        if (e is SocketTimeoutException) {
            onErrorAction.invoke(YmdError(-3, "连接超时"))
        } else if (e is ConnectException) {
            onErrorAction.invoke(YmdError(-2, e.message ?: ""))
        } else if (e is YmdError) {
            onErrorAction.invoke(e)
        } else {
            onErrorAction.invoke(YmdError(-1, e.message ?: "未知错误"))
        }
    }
}
