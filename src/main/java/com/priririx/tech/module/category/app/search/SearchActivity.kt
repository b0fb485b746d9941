/*
 * Runs a product search screen with three panes: hot keywords, autocomplete suggestions and a
 * paged result grid. The private show helpers switch panes by showing one and hiding the other
 * two. Typing, tapping a hot key or suggestion, and the search button all go to the presenter. The
 * presenter answers through the SearchContract.View callbacks, which fill the lists, toast errors
 * and pass a hasMore flag that sets which pull gestures the grid allows. Both adapters are
 * lateinit and assigned only in initView, so any callback that reaches them before initView runs
 * would throw.
 */
package com.priririx.tech.module.category.app.search

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.ext.getTxt
import com.github.zenreren.android.core.ext.getHintTxt
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.showToast
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.hide
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.log.SLog
import com.github.zenreren.android.core.rxjava.ext.rxTextChanges
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.priririx.tech.base.app.activity.YmdPresenterActivity
import com.priririx.tech.base.bean.HotSearchBean
import com.priririx.tech.base.ext.setRefreshMode
import com.priririx.tech.base.search.SearchRepository
import com.priririx.tech.module.category.R
import com.priririx.tech.module.category.app.search.adapter.AutoCompleteAdapter
import com.priririx.tech.module.category.app.search.adapter.SearchGoodsAdapter
import com.priririx.tech.module.category.app.search.presenter.SearchContract
import com.priririx.tech.module.category.app.search.presenter.SearchPresenter
import com.priririx.tech.module.category.bean.AutoCompleteBean
import com.priririx.tech.module.category.bean.SearchResultBean

import kotlinx.android.synthetic.main.category_activity_search.*

@Route(
        path = "/module_category/search",
        name = "搜索"
)
class SearchActivity : YmdPresenterActivity<SearchContract.Presenter, Unit>(),
        SearchContract.View, PullToRefreshBase.OnRefreshListener2<RecyclerView> {
    // Assigned once in initView, and its whole contents are replaced each time the presenter sends
    // suggestions.
    private lateinit var autoCompleteAdapter: RecyclerAdapter<AutoCompleteBean>
    // New searches clear it and then replace its contents, while load-more pages are appended, so
    // it holds every page of the current search.
    private lateinit var goodsAdapter: RecyclerAdapter<SearchResultBean>

    override fun getLayoutId(): Int = R.layout.category_activity_search

    override fun initData() {
        super.initData()
        // Starts the presenter during data setup; its results come back through the View callbacks
        // below.
        mPresenter.start()
    }

    /**
     * 初始化点击、焦点与输入监听
     */
    override fun initListeners() {
        super.initListeners()

        imgBack
                .rxClick {
                    finish()
                }

        btnSearch
                .rxClick {
                    searchInputOrHint()
                }

        laySearchContent
                .rxClick {
                    showSearchInput()
                }

        // The search button is visible only while the input has focus, and prepareSearch clears
        // that focus, which hides the button again after a search.
        etSearchKey
                .setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        btnSearch.show()
                    } else {
                        btnSearch.gone()
                    }
                }

        // Every text change picks a pane. Clearing the box returns to hot keywords, and any
        // non-empty text shows suggestions and asks the presenter for ones matching that exact
        // text.
        etSearchKey
                .rxTextChanges {
                    if (it.toString().isEmpty()) {
                        showHotSearch()
                    } else {
                        showAutoComplete()
                        mPresenter.getAutoCompleteData(it.toString())
                    }
                }

    }

    override fun initView() {
        super.initView()
        headBar.hide()

        // 默认显示热门搜索页面
        showHotSearch()

        emptyView
                .setEmptyMessage("搜索不到商品，换个关键字试试")

        // searchInputOrHint compares the hint against this same literal, so the two strings must
        // stay identical or the prompt itself would be searched.
        etSearchKey.setHint("请输入搜索内容")

        // 从Repository中获取当前显示的搜索字段
        val currentWord = SearchRepository.instance.getCurrent()
        // When the repository has a current word, it replaces the default hint, and next is called
        // on the repository right after. An empty search box then searches that word.
        currentWord?.let {
            etSearchKey.setHint(it.word)
            SearchRepository.instance.next()
        }

        // 提示词自动补全RecyclerView
        rvAutoCompleteResult.layoutManager = LinearLayoutManager(this)

        // 搜索商品列表
        val gridLayoutManager = GridLayoutManager(this, 2)
        // The same grid manager is passed to SearchGoodsAdapter below, so the adapter and the list
        // share one two-column layout.
        rvSearchResult
                .recyclerView
                .layoutManager = gridLayoutManager

        // Starts with no data. Tapping a suggestion runs a full search on its productName, just
        // like tapping a hot keyword.
        autoCompleteAdapter = AutoCompleteAdapter(null, object : RecyclerAdapter.OnClickListener<AutoCompleteBean> {
            override fun onItemClick(holder: RecyclerAdapter.ViewHolder, data: AutoCompleteBean) {
                search(data.productName)
            }
        })

        goodsAdapter = SearchGoodsAdapter(gridLayoutManager, null)

        rvSearchResult.setOnRefreshListener(this)
        // Both pull gestures stay off until the first results arrive, when setRefreshing sets the
        // mode from hasMore.
        rvSearchResult.mode = PullToRefreshBase.Mode.DISABLED

        rvAutoCompleteResult.adapter = autoCompleteAdapter
        rvSearchResult.recyclerView.adapter = goodsAdapter

    }

    /**
     * 创建Presenter
     */
    override fun createPresenter(): SearchContract.Presenter = SearchPresenter(this, this)

    // The pull-down gesture loads nothing; it only ends the indicator so it does not keep spinning.
    override fun onPullDownToRefresh(refreshView: PullToRefreshBase<RecyclerView>?) {
        rvSearchResult.onRefreshComplete()
    }

    // Paging runs from the pull-up callback: each pull-up asks the presenter for the next
    // page, and the list mode from setRefreshing decides when the gesture is available.
    override fun onPullUpToRefresh(refreshView: PullToRefreshBase<RecyclerView>?) {
        mPresenter.loadMore()
    }

    /**
     * 显示自动补全列表
     */
    override fun showAutoComplete(list: List<AutoCompleteBean>) {
        autoCompleteAdapter.setData(list)
    }

    /**
     * 显示搜索结果
     */
    override fun showGoods(list: MutableList<SearchResultBean>, hasMore: Boolean) {
        // Only first-page results toggle the empty view. showMoreGoods leaves it alone, so an
        // empty later page does not hide the grid.
        if (list.isEmpty()) {
            emptyView.show()
        } else {
            emptyView.gone()
        }
        // Ends any running indicator before the mode changes, so a finished page load does not
        // leave it spinning.
        rvSearchResult.onRefreshComplete()
        setRefreshing(hasMore)
        goodsAdapter.setData(list)
    }

    /**
     * 显示更多数据
     */
    override fun showMoreGoods(list: MutableList<SearchResultBean>, hasMore: Boolean) {
        rvSearchResult.onRefreshComplete()
        setRefreshing(hasMore)
        goodsAdapter.addData(list)
    }

    override fun showSearching() {
        SLog.logDebug("搜索中")
        // Clears the previous keyword's goods before the result pane is shown, so old items are
        // not visible while the new search runs.
        goodsAdapter.clearData()
        showSearchResult()
    }

    override fun showError(msg: String) {
        // 返回错误，不再滚动加载
        rvSearchResult.onRefreshComplete()
        showToast("搜索失败，请重试")
    }

    override fun showHotSearch(list: List<HotSearchBean>) {
        // Each view is inflated with attachToRoot false and then added once through addView, using
        // flowHotKey's layout params.
        list.forEach { hotKey ->
            val view = LayoutInflater.from(this).inflate(
                    R.layout.category_item_hot_search_key,
                    flowHotKey,
                    false
            )

            view.findViewById<TextView>(R.id.txtName).setTxt(hotKey.word)

            view.rxClick {
                search(hotKey.word)
            }

            flowHotKey.addView(view)
        }
    }

    override fun showLoadMoreError(msg: String) {
        // 隐藏滚动加载动画
        rvSearchResult.onRefreshComplete()
        showToast("获取失败，请重试")
    }

    // Typed text wins, and the hint is the fallback, so an empty box searches for the shown hint
    // word unless the hint is the default prompt.
    private fun searchInputOrHint() {
        var inputWord = etSearchKey.getTxt()
        val placeHolderWord = etSearchKey.getHintTxt()

        // 没有输入文字
        if (inputWord.isEmpty() && placeHolderWord != "请输入搜索内容") {
            inputWord = placeHolderWord
        }

        // 两个概念都没有，就不能搜索
        if (inputWord.isEmpty()) {
            showToast(getString(R.string.category_please_input_search_key))
            return
        }

        search(inputWord)
    }

    // Leaves the input before a search: the search button hides with the focus and the keyboard closes.
    private fun prepareSearch() {
        etSearchKey.clearFocus()
        hideKeyboard()
    }

    private fun showAutoComplete() {
        layHotSearch.gone()
        laySearchResult.gone()
        rvAutoCompleteResult.show()
    }

    // Order matters: focus and keyboard are dropped first, then the keyword label replaces the
    // input, and only then is the presenter asked to search.
    private fun search(keyword: String) {
        prepareSearch()
        showKeyword(keyword)
        mPresenter.search(keyword)
    }

    /**
     * 显示搜索关键字，隐藏输入框
     */
    private fun showKeyword(keyword: String) {
        // Swaps the editable box for a read-only label. Tapping laySearchContent reverses this
        // through showSearchInput.
        txtSearchKey.setTxt(keyword)
        txtSearchKey.show()
        etSearchKey.gone()
    }

    // Runs after every first page and every extra page, so the latest hasMore from the presenter
    // always decides whether pull-up paging stays available.
    private fun setRefreshing(hasMore: Boolean) {
        rvSearchResult.setRefreshMode(hasMore)
    }

    /**
     * 显示负责输入搜索框
     */
    private fun showSearchInput() {
        etSearchKey.show()
        txtSearchKey.gone()
        // Copies the searched keyword back into the box, so editing starts from the last search
        // instead of an empty field.
        etSearchKey.setTxt(txtSearchKey.getTxt())
        // The box is made focusable before requestFocus, and the keyboard is opened only after the
        // box has focus.
        etSearchKey.isFocusable = true
        etSearchKey.requestFocus()
        showSoftKeyboard(etSearchKey)
    }

    /**
     * 显示搜索结果
     */
    private fun showSearchResult() {
        layHotSearch.gone()
        rvAutoCompleteResult.gone()
        laySearchResult.show()
    }

    /**
     * 显示热门搜索
     */
    private fun showHotSearch() {
        laySearchResult.gone()
        rvAutoCompleteResult.gone()
        layHotSearch.show()
    }
}
