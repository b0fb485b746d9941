/*
 * Drives the search screen by calling the remote repository and handing each result to the view
 * held as data. search resets paging and starts a new request, and loadMore asks for the next page
 * of the same keyword. getAutoCompleteData replaces any pending suggestion request. Hot searches
 * are loaded when start runs.
 */
package com.priririx.tech.module.category.app.search.presenter

import android.content.Context
import com.github.zenreren.android.app.mvp.presenter.BasePresenter
import com.priririx.tech.base.bean.HotSearchBean
import com.priririx.tech.base.bean.ListResultBean
import com.priririx.tech.base.net.BaseConsumer
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.base.search.SearchRepository
import com.priririx.tech.module.category.api.RemoteRepository
import com.priririx.tech.module.category.bean.AutoCompleteBean
import com.priririx.tech.module.category.bean.SearchResultBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class SearchPresenter(context: Context, view: SearchContract.View) : BasePresenter<SearchContract.View>(context, view),
        SearchContract.Presenter {

    private var keyword: String = ""
    /**
     * Number of the last page requested; it starts at 1 and search resets it to 1.
     */
    private var page = 1
    private val pageSize = 10
    private var autoCompleteDisposable: Disposable? = null
    private var goodsDisposable: Disposable? = null

    private fun loadHotSearch() {
        SearchRepository.instance.loadHotSearch(object : SearchRepository.ResourceCallback<List<HotSearchBean>> {
            override fun onSuccess(data: List<HotSearchBean>) {
                // Only a successful load reaches the view; the start and error callbacks do
                // nothing.
                this@SearchPresenter.data.showHotSearch(data)
            }

            override fun onStart() {
            }

            override fun onError(error: String) {
            }
        })
    }

    override fun getAutoCompleteData(key: String) {
        // Disposing the previous request stops a slow reply for an older key from overwriting
        // newer suggestions.
        autoCompleteDisposable?.dispose()
        // Asks for page 1 with up to 20 suggestions; errors are ignored.
        val observe = RemoteRepository.go().searchAutoComplete(key, 1, 20)
                .subscribeWith(BaseObserver({
                    data.showAutoComplete(it.data.list)
                }, {
                }))
        autoCompleteDisposable = observe
        addDisposable(observe)
    }

    override fun search(key: String) {
        // Cancels a running goods request so that its reply can't reach the view after the new
        // keyword's reply.
        goodsDisposable?.dispose()
        page = 1
        keyword = key
        innerDoSearchGoods(keyword, page, false)
    }

    override fun loadMore() {
        // The pre-increment moves page forward before the request, so after a search for page 1
        // this asks for page 2.
        innerDoSearchGoods(keyword, ++page, true)
    }

    private fun innerDoSearchGoods(keyword: String, nextPage: Int, isLoadMore: Boolean) {
        val observe = RemoteRepository.go().searchHomeList(keyword, nextPage, pageSize)
                .doOnSubscribe(BaseConsumer {
                    // Only a new search shows the searching state; loading more leaves the current
                    // list in place.
                    if (!isLoadMore)
                        data.showSearching()
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BaseObserver({
                    if (!isLoadMore) {
                        data.showGoods(it.data.list.toMutableList(), hasNextPage(it.data))
                    } else {
                        data.showMoreGoods(it.data.list.toMutableList(), hasNextPage(it.data))
                    }
                }, {
                    if (!isLoadMore) {
                        data.showError(it.msg)
                    } else {
                        // Rolls back the increment, so the next loadMore asks for the same page again.
                        page--
                        data.showLoadMoreError(it.msg)
                    }
                }))
        goodsDisposable = observe
        addDisposable(observe)
    }

    private fun hasNextPage(bean: ListResultBean<*>): Boolean {
        // Compares the page field, which has already moved to the page of this reply: with
        // totalPage 3, page 2 gives true and page 3 gives false.
        return page < bean.totalPage
    }

    override fun start() {
        super.start()
        loadHotSearch()
    }
}
