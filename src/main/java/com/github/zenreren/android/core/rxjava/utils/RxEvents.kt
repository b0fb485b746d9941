/*
 * Turns RxBinding click and text-change streams into callback subscriptions. Clicks are throttled
 * so only the first in each window passes. Text changes are debounced, then a set number of early
 * values is skipped. Both streams are delivered on the Android main thread to a shared observer
 * that passes each item to the lambda and prints errors. Neither method returns its subscription.
 */
package com.github.zenreren.android.core.rxjava.utils

import android.view.View
import android.widget.EditText
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class RxEvents {

    companion object {
        /**
         * 点击防抖动
         */
        fun subscribeClicks(
            view: View, throttleMillis: Long = 500, action: (Any) -> Unit
        ) {
            // throttleFirst passes a click and drops the rest for throttleMillis. With 500 ms,
            // taps at 0, 200 and 600 ms deliver the ones at 0 and 600.
            RxView.clicks(view)
                .throttleFirst(throttleMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxObserver(action))
        }

        /**
         * 文本修改
         */
        fun subscribeTextChanges(
            editText: EditText,
            debounceMillis: Long = 300,
            skipCount: Long = 1,
            action: (CharSequence) -> Unit
        ) {
            // skip comes after debounce, so it drops the first debounced value. That value is the
            // initial text only if no edit arrives within debounceMillis.
            RxTextView.textChanges(editText)
                .debounce(debounceMillis, TimeUnit.MILLISECONDS)
                .skip(skipCount)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxObserver(action))
        }

        /**
         * onSubscribe ignores the Disposable, so this observer never keeps or cancels its
         * subscription.
         */
        private class RxObserver<T>(private val action: ((T) -> Unit)) : Observer<T> {

            override fun onNext(v: T) {
                action(v)
            }

            /**
             * After an error the stream ends, and later events are no longer delivered.
             */
            override fun onError(e: Throwable) {
                e.printStackTrace()
            }

            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {
            }
        }
    }
}
