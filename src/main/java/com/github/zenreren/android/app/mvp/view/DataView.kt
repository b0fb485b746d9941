package com.github.zenreren.android.app.mvp.view

import com.github.zenreren.android.app.ILzyError

/**
 * A view that loads one piece of data: loading, then the data or the error.
 */
interface DataView<T> : ILzyBaseView {
    fun showLoading()

    fun showError(e: ILzyError)

    fun showData(data: T)
}
