/*
 * Base for API providers: it lazily builds a Retrofit interface and moves Observable delivery to
 * the Android main thread.
 */
package com.priririx.tech.module.login.test

import com.github.zenreren.android.core.network.retrofit.RetrofitHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

abstract class BaseApiProvider<API> {

    /**
     * Built once, on first access, from the subclass's apiClass, not during construction.
     */
    protected val api: API by lazy {
        RetrofitHelper.create(apiClass)
    }

    abstract val apiClass: Class<API>

    /**
     * 在主线程监听Observable
     */
    protected fun <R> observeOnMainThread(observable: Observable<R>): Observable<R> {
        return observable.observeOn(AndroidSchedulers.mainThread())
    }

}
