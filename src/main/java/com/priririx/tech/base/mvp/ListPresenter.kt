/*
 * Loads a paged list for a refreshable view, with subclasses supplying the request through
 * createApi. start calls fetchData for the first load, and only that path calls showLoading.
 * refresh reloads page 1 without it, and loadMore moves forward one page. Each path first sets
 * page, then subscribes and passes the result to the matching show method on data. Every
 * subscription goes to addDisposable.
 */
package com.priririx.tech.base.mvp

import android.content.Context

import com.github.zenreren.android.app.mvp.presenter.IRefreshPresenter
import com.github.zenreren.android.app.mvp.view.IRefreshView
import com.priririx.tech.base.bean.ListResultBean
import com.priririx.tech.base.net.BaseConsumer
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.base.net.YmdResponse

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

abstract class ListPresenter<View : IRefreshView<List<Bean>>,Bean>(context: Context, view: View) : YmdPresenter<View>(context, view), IRefreshPresenter {

    protected var page = 1
    protected val pageSize = 10

    override fun start() {
        super.start()
        fetchData()
    }

    override fun refresh() {
        page = 1
        val observer = createApi()
            .subscribeWith(BaseObserver({
                data.showRefreshData(it.data.list, hasMorePages(it.data))
            }, {
                data.showRefreshError(it)
            }))
        addDisposable(observer)
    }

    override fun loadMore() {
        // page rises before createApi is called, so that call sees the next page number.
        page++
        val observer = createApi()
            .subscribeWith(BaseObserver({
                data.showMoreData(it.data.list, hasMorePages(it.data))
            }, {
                // Rolling back means the next loadMore asks for the same page again rather than
                // skipping it.
                page--
                data.showMoreError(it)
            }))
        addDisposable(observer)
    }

    /**
     * Called only after page has been set, so a request built from page and pageSize gets the
     * intended page.
     */
    protected abstract fun createApi(): Observable<YmdResponse<ListResultBean<Bean>>>

    protected open fun fetchData() {
        page = 1
        // The loading callback runs at subscription, which subscribeOn places on the main thread.
        val observer = createApi()
            .doOnSubscribe(BaseConsumer {
                data.showLoading()
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribeWith(BaseObserver({
                data.showData(it.data.list, hasMorePages(it.data))
            }, {
                data.showError(it)
            }))

        addDisposable(observer)
    }

    /**
     * For example, with totalPage 3, page 2 gives true and page 3 gives false.
     */
    private fun hasMorePages(bean: ListResultBean<*>) = page < bean.totalPage

}
