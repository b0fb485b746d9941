/*
 * Runs countdowns on the main thread using Rx intervals. start ticks every second and reports the
 * seconds left. startMillis ticks every 100 ms and fills a caller-supplied CountDownInfo with
 * day-to-second fields plus a tenths digit. Every subscription goes through subscribeTracked,
 * which records it in one companion-wide CompositeDisposable and drops it when the stream ends.
 * That lets clearAll stop every running timer at once, while cancel stops a single one.
 */
package com.github.zenreren.android.core.rxjava.utils

import com.github.zenreren.android.core.rxjava.func.LogDisposableObserver
import com.github.zenreren.android.core.seckill.CountDownInfo
import com.github.zenreren.android.core.utils.DateUtils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class RxTimer {
    companion object {

        /**
         * This set is shared by all callers of this class. clear() leaves it usable for later
         * adds.
         */
        private val disposables = CompositeDisposable()

        /**
         * 秒数定时器
         */
        fun start(
            totalSeconds: Long,
            nextAction: ((Long) -> Unit),
            completeAction: (() -> Unit)
        ): Disposable {
            // The first tick fires immediately, and take limits the count to totalSeconds. map
            // turns the tick index into seconds left, so with 3 the values are 2, 1, 0 and then it
            // completes. With 0 it completes without emitting anything.
            val disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(totalSeconds)
                .map {
                    totalSeconds - it - 1
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeTracked(LogDisposableObserver(nextAction, completeAction))
            return disposable
        }

        /**
         * 毫秒定时器
         */
        fun startMillis(
            totalSeconds: Long,
            countDownInfo: CountDownInfo,
            nextAction: ((CountDownInfo) -> Unit),
            completeAction: (() -> Unit)
        ): Disposable {

            // Each second gives ten ticks, so take(10 * totalSeconds) covers the whole span in
            // tenths.
            val disposable = Observable.interval(0, 100, TimeUnit.MILLISECONDS)
                .take(10 * totalSeconds)
                .map { it }
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // This map runs on the main thread and refills the same countDownInfo on every
                    // tick. it / 10 counts whole seconds elapsed, and 9 - it % 10 gives the tenths
                    // digit. With totalSeconds 2, tick 0 gives 1 second and tenths 9, and tick 19
                    // gives 0 and 0.
                    DateUtils.fillCountDownDhms(totalSeconds - it / 10 - 1, countDownInfo)
                    countDownInfo.millisSeconds = (9 - it % 10).toString()
                    countDownInfo
                }
                .subscribeOn(Schedulers.computation())
                .subscribeTracked(object : DisposableObserver<CountDownInfo>() {
                    override fun onNext(t: CountDownInfo) {
                        nextAction(t)
                    }

                    // On error completeAction is not called.
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onComplete() {
                        completeAction()
                    }
                })
            return disposable
        }

        /**
         * cancel
         */
        fun cancel(disposable: Disposable?) {
            // A null or already disposed handle is ignored. Disposing triggers doFinally in
            // subscribeTracked, which removes the handle from disposables.
            disposable?.apply {
                if (isDisposed) return
                dispose()
            }
        }

        /**
         * 取消全部定时器
         */
        fun clearAll() {
            // Disposes every tracked timer that has not finished yet.
            disposables.clear()
        }

        /**
         * The observer is added before subscribing, so clearAll reaches it from the start.
         * doFinally runs on complete, error or dispose and uses delete, which removes without
         * disposing again. The observer is returned as the handle for cancel.
         */
        private fun <T, O> Observable<T>.subscribeTracked(observer: O): O
                where O : Observer<in T>, O : Disposable {
            disposables.add(observer)
            return doFinally { disposables.delete(observer) }.subscribeWith(observer)
        }
    }
}
