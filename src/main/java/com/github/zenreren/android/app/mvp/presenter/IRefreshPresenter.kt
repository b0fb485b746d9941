package com.github.zenreren.android.app.mvp.presenter

/**
 * A presenter of a paged list: refresh() reloads the first page, loadMore() the next one.
 */
interface IRefreshPresenter : IPresenter {
    fun refresh()

    fun loadMore()
}
