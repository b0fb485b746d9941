/*
 * Disposes a possibly null subscription, doing nothing when it is null or already disposed.
 */
package com.github.zenreren.android.core.rxjava.utils

import io.reactivex.disposables.Disposable

/**
 * Rx工具类
 */
class RxTools {

    companion object {
        /**
         * dispose
         */
        fun dispose(disposable: Disposable?) {
            disposable?.let {
                if (!it.isDisposed)
                    it.dispose()
            }
        }
    }

}
