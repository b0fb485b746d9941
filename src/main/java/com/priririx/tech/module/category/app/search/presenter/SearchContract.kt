/*
 * Defines both sides of the search screen: the presenter takes keyword, paging and auto-complete
 * requests, and the view gets back hot searches, suggestions, goods pages or error messages.
 */
package com.priririx.tech.module.category.app.search.presenter

import com.github.zenreren.android.app.mvp.presenter.IPresenter
import com.priririx.tech.base.bean.HotSearchBean
import com.priririx.tech.module.category.bean.AutoCompleteBean
import com.priririx.tech.module.category.bean.SearchResultBean

interface SearchContract {
    interface View {
        fun showError(msg: String)

        fun showSearching()

        /**
         * Receives the first page of a search; showMoreGoods receives later pages, each with the
         * flag the presenter computes.
         */
        fun showGoods(list: MutableList<SearchResultBean>, isEnd: Boolean)

        fun showLoadMoreError(msg: String)

        fun showMoreGoods(list: MutableList<SearchResultBean>, isEnd: Boolean)

        fun showHotSearch(list: List<HotSearchBean>)

        fun showAutoComplete(list: List<AutoCompleteBean>)
    }

    interface Presenter : IPresenter {
        fun search(key: String)

        fun loadMore()

        fun getAutoCompleteData(key: String)
    }
}
