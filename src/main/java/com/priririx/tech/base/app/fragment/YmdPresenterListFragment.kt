/*
 * Abstract list fragment that binds a pull-to-refresh RecyclerView to a presenter that can refresh
 * and load more. initView looks up the view, registers the fragment as its refresh listener, sets
 * a vertical layout manager and installs the adapter returned by setupPlaceHolder. A pull down
 * calls the presenter's refresh and a pull up calls its loadMore. The presenter answers through
 * the show callbacks, which stop the refresh animation, switch the placeholder between empty and
 * hidden, set the pull mode through setLoadingState and replace or append the adapter's data.
 * initView must run before any callback, because the lateinit fields are set only there.
 */
package com.priririx.tech.base.app.fragment

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.github.zenreren.android.app.ILzyError
import com.github.zenreren.android.app.mvp.presenter.IRefreshPresenter
import com.github.zenreren.android.app.mvp.view.IRefreshView
import com.github.zenreren.android.core.ext.showToast
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.github.zenreren.android.core.views.refreshview.RefreshRecyclerView
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.priririx.tech.R
import com.priririx.tech.base.ext.setRefreshMode

abstract class YmdPresenterListFragment<P : IRefreshPresenter, Adapter : RecyclerAdapter<Data>, Data> : YmdPresenterFragment<P, Data>(),
    IRefreshView<List<Data>>,
    PullToRefreshBase.OnRefreshListener2<RecyclerView> {

    private lateinit var refreshRecyclerView: RefreshRecyclerView
    private lateinit var mAdapter: Adapter

    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    override fun initView() {
        super.initView()

        refreshRecyclerView = mRootView.findViewById(R.id.refreshRecyclerView)
        refreshRecyclerView.setOnRefreshListener(this)
        // The list starts with pull-down only, and each later setLoadingState call replaces this
        // mode.
        refreshRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START)
        refreshRecyclerView.recyclerView.layoutManager = layoutManager

        // The subclass's adapter is stored so that the show callbacks can feed it data.
        mAdapter = setupPlaceHolder()
        refreshRecyclerView.recyclerView.adapter = mAdapter
    }

    protected fun getAdapter(): Adapter {
        return mAdapter
    }

    protected fun getLayoutManager(): LinearLayoutManager {
        return layoutManager
    }

    protected fun getRefreshRecyclerView(): RefreshRecyclerView {
        return refreshRecyclerView
    }

    /**
     * The first load marks the data as loaded only when it is non-empty, so an empty first result
     * leaves that flag unchanged. Unlike the other callbacks, it does not call onRefreshComplete.
     */
    override fun showData(data: List<Data>, canLoadMore: Boolean) {
        if(data.isNotEmpty()) {
            setDataLoaded(true)
        }
        setLoadingState(canLoadMore)
        updateEmptyView(data)
        mAdapter.setData(data)
    }

    /**
     * Results are appended rather than replaced, and the empty view is left alone, because earlier
     * pages are still shown.
     */
    override fun showMoreData(data: List<Data>, canLoadMore: Boolean) {
        refreshRecyclerView.onRefreshComplete()
        setLoadingState(canLoadMore)
        mAdapter.addData(data)
    }

    override fun showRefreshData(data: List<Data>, canLoadMore: Boolean) {
        refreshRecyclerView.onRefreshComplete()
        updateEmptyView(data)
        setLoadingState(canLoadMore)
        mAdapter.setData(data)
    }

    override fun onPullDownToRefresh(refreshView: PullToRefreshBase<RecyclerView>?) {
        getPresenter().refresh()
    }

    override fun onPullUpToRefresh(refreshView: PullToRefreshBase<RecyclerView>?) {
        getPresenter().loadMore()
    }

    /**
     * On an error the spinner is stopped and the message is shown as a toast, while the current
     * list stays as it is.
     */
    override fun showRefreshError(errorInfo: ILzyError) {
        refreshRecyclerView.onRefreshComplete()
        showToast(errorInfo.message)
    }

    override fun showMoreError(errorInfo: ILzyError) {
        refreshRecyclerView.onRefreshComplete()
        showToast(errorInfo.message)
    }

    /**
     * A null or empty list shows the placeholder's empty state, and any other list hides the
     * placeholder.
     */
    private fun updateEmptyView(data: List<*>?) {
        getPlaceHolderView().let {
            if (data == null || (data.isEmpty())) {
                it.showEmpty()
            } else {
                it.hide()
            }
        }
    }

    /**
     * This is open so that subclasses can change how the has-more flag maps to the pull mode.
     */
    protected open fun setLoadingState(isHasMore: Boolean) {
        refreshRecyclerView.setRefreshMode(isHasMore)
    }

    /**
     * provide adapter for list
     */
    abstract fun setupPlaceHolder(): Adapter
}
