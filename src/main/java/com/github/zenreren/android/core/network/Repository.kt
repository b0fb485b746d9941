/*
 * Base for network repositories: a subclass names its Retrofit interface, and the first access to
 * api builds it through RetrofitHelper, which must already be initialised.
 */
package com.github.zenreren.android.core.network

import com.github.zenreren.android.core.network.retrofit.RetrofitHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

abstract class Repository<T> {

    protected val api: T by lazy {
        RetrofitHelper.create<T>(getApiClass())
    }

    protected abstract fun getApiClass(): Class<T>

    protected fun <R> Observable<R>.observeOnMain(): Observable<R> {
        return observeOn(AndroidSchedulers.mainThread())
    }

}
