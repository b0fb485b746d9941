/*
 * Extends the presenter activity with a pull-to-refresh list. initView binds a
 * RefreshRecyclerView, a vertical LinearLayoutManager and the adapter from createAdapter. Pulling
 * down calls the presenter's refresh and pulling up calls its loadMore. The presenter answers
 * through showRefreshData, showMoreData or the matching error callbacks. Each result updates the
 * load-more mode through updateLoadMoreState, and the empty placeholder appears when the resulting
 * list has no items.
 */
package com.priririx.tech.base.app.activity

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.github.zenreren.android.app.ILzyError
import com.github.zenreren.android.app.mvp.presenter.IRefreshPresenter
import com.github.zenreren.android.app.mvp.view.IRefreshView
import com.github.zenreren.android.core.ext.showToast
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.github.zenreren.android.core.views.refreshview.RefreshRecyclerView
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.priririx.tech.R
import com.priririx.tech.base.ext.setRefreshMode

/**
 * 继承 [YmdPresenterActivity] ，使其拥有刷新及加载的能力
 * 继承绑定 [IRefreshPresenter] 的控制器
 */
abstract class YmdPresenterListActivity<P : IRefreshPresenter, Adapter : RecyclerAdapter<Data>, Data> : YmdPresenterActivity<P, Data>(),
        IRefreshView<List<Data>>,
        PullToRefreshBase.OnRefreshListener2<RecyclerView> {
    private var viewCache: HashMap<Int, View>? = null

    protected lateinit var refreshRecyclerView: RefreshRecyclerView
    protected lateinit var mAdapter: Adapter
    protected val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

    private fun updateEmptyState(data: List<Data>?) {
        if (data == null || data.isEmpty()) {
            iPlaceHolderView.showEmpty()
        } else {
            iPlaceHolderView.hide()
        }
    }

    override fun showData(data: List<Data>, hasMore: Boolean) {
        // Unlike the refresh and more-data paths, the first load does not call onRefreshComplete.
        updateLoadMoreState(hasMore)
        updateEmptyState(data)
        mAdapter.setData(data)
    }

    override fun showMoreData(data: List<Data>, hasMore: Boolean) {
        refreshRecyclerView.onRefreshComplete()
        // Emptiness is judged on the combined list before the adapter grows. For example, 10 shown
        // items plus 0 new keeps the placeholder hidden, while 0 plus 0 shows the empty view.
        updateEmptyState(mAdapter.getData() + data)
        updateLoadMoreState(hasMore)
        mAdapter.addData(data)
    }

    override fun showRefreshData(data: List<Data>, hasMore: Boolean) {
        refreshRecyclerView.onRefreshComplete()
        updateEmptyState(data)
        updateLoadMoreState(hasMore)
        mAdapter.setData(data)
    }

    abstract fun createAdapter(): Adapter

    protected open fun updateLoadMoreState(hasMore: Boolean) {
        refreshRecyclerView.setRefreshMode(hasMore)
    }

    override fun initView() {
        super.initView()

        refreshRecyclerView = findViewById<RefreshRecyclerView>(R.id.refreshRecyclerView)
        refreshRecyclerView.setOnRefreshListener(this)
        // Starts with pull-down only; updateLoadMoreState later sets the mode from hasMore.
        refreshRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START)
        refreshRecyclerView.recyclerView.setLayoutManager(layoutManager)
        // Runs after super.initView, so the placeholder and presenter already exist when the
        // adapter is created.
        mAdapter = createAdapter()
        refreshRecyclerView.recyclerView.setAdapter(mAdapter)
    }
    override fun showRefreshError(e: ILzyError) {
        // Errors end the refresh animation and show a toast, but leave the placeholder and the
        // list unchanged.
        refreshRecyclerView.onRefreshComplete()
        this@YmdPresenterListActivity.showToast(e.message)
    }

    override fun showMoreError(e: ILzyError) {
        refreshRecyclerView.onRefreshComplete()
        this@YmdPresenterListActivity.showToast(e.message)
    }

    override fun onPullDownToRefresh(refreshView: PullToRefreshBase<RecyclerView>?) {
        mPresenter.refresh()
    }

    override fun onPullUpToRefresh(refreshView: PullToRefreshBase<RecyclerView>?) {
        mPresenter.loadMore()
    }

    override fun getViewById(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap<Int,View>()
        }
        return viewCache!!.getOrPut(id) { findViewById(id) }
    }
}
