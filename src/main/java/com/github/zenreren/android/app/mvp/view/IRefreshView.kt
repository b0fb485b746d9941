package com.github.zenreren.android.app.mvp.view

import com.github.zenreren.android.app.ILzyError

/**
 * A view of a paged list. hasMore tells whether another page can be loaded.
 */
interface IRefreshView<T> : ILzyBaseView {
    fun showLoading()

    fun showError(e: ILzyError)

    fun showData(data: T, hasMore: Boolean)

    fun showRefreshData(data: T, hasMore: Boolean)

    fun showRefreshError(e: ILzyError)

    fun showMoreData(data: T, hasMore: Boolean)

    fun showMoreError(e: ILzyError)
}
