/*
 * Shows the category home screen: grouped categories shown in a GangedView, plus a search bar that
 * opens search and displays the current hot-search word. CategoryPresenter's start loads the list
 * and calls back showData, which passes the groups through the base showData and into a
 * fragment-scoped GangDataViewModel. A pull-to-refresh calls onRefresh, which keeps the pulled
 * view so that showCategories or showError can end its refreshing state. The view model must be
 * assigned in handleArguments before any data arrives. Child taps open the category detail route
 * with the child's id and name.
 */
package com.priririx.tech.module.category.app.list

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.ext.getStatusBarHeight
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.showToast
import com.github.zenreren.android.core.log.SLog
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.tabhost.TabMenu
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.priririx.tech.base.app.fragment.YmdFragment
import com.priririx.tech.base.app.fragment.YmdPresenterFragment
import com.priririx.tech.base.search.SearchRepository
import com.priririx.tech.module.category.R
import com.priririx.tech.module.category.app.list.presenter.CategoryContract
import com.priririx.tech.module.category.app.list.presenter.CategoryPresenter
import com.priririx.tech.module.category.bean.CategoryGroupBean
import com.priririx.tech.module.category.views.gangedview.GangDataViewModel
import com.priririx.tech.module.category.views.gangedview.GangedView
import com.priririx.tech.module.router.Router

@Route(path = "/module_category/category/home",
    name = "分类首页"
)
class CategoryFragment : YmdPresenterFragment<CategoryContract.Presenter, List<CategoryGroupBean>>(), CategoryContract.View,
    GangedView.ActionCallback,
    TabMenu.OnTabRepeatClickListener,
    YmdFragment.OnTabClickListener
     {

    // Set by onRefresh to the last pulled view and null until the first pull, so the null-safe
    // calls in showError and showCategories skip it on the initial load.
    private var refreshView: PullToRefreshBase<RecyclerView>? = null

    override fun getLayoutId(): Int {
        return R.layout.category_fragment_category
    }

    // Re-reads the hot-search word each time this tab is clicked, so the search bar text follows
    // SearchRepository.
    override fun onTabClick() {
        //曝光 热搜框文字
        setupPlaceHolder()
    }

    override fun onInitEvents() {
        super.onInitEvents()
        // Tapping the search bar opens the search route from the hosting activity.
        view!!.findViewById<LinearLayout>(R.id.lay_search).rxClick {
            Router.navigate(
                "/module_category/search",
                activity
            )
        }

    }

    override fun initView() {
        super.initView()
        // Sizes the placeholder Space to the status bar height so content starts below it; the
        // params are assigned back because changing the height field alone does not request a new
        // layout.
        val params = view!!.findViewById<Space>(R.id.statusbar_placeholder).layoutParams
        params.height = activity!!.getStatusBarHeight()
        view!!.findViewById<Space>(R.id.statusbar_placeholder).layoutParams = params
        setupPlaceHolder()
        // Registers this fragment as GangedView's ActionCallback, with the child fragments placed
        // in childFragmentManager.
        view!!.findViewById<GangedView>(R.id.gangedView).addFragments(childFragmentManager,
            this)
    }

    override fun showData(data: List<CategoryGroupBean>) {
        showInitialCategories(data as List<CategoryGroupBean>)
    }

    // Shared by both load paths; on the initial load refreshView is normally still null, so only
    // the toast appears.
    override fun showError(msg: String) {
        refreshView?.onRefreshComplete()
        showToast(msg)
    }

    // Called by refreshData when its request is subscribed; the empty body leaves the current
    // groups on screen during a refresh.
    override fun showEmpty() {

    }

    // When SearchRepository has no current entry, the text view keeps whatever it already shows.
    private fun setupPlaceHolder() {
        val searchBean = SearchRepository.instance.getCurrent()
        searchBean?.apply {
            view!!.findViewById<TextView>(R.id.txt_hot_search).setTxt(word)
        }
    }

    override fun createPresenter(): CategoryContract.Presenter {
        return CategoryPresenter(
            context!!,
            this
        )
    }

    // On refresh success, ends the refreshing state, then replaces the groups in the view model
    // without going through the base showData.
    override fun showCategories(list: List<CategoryGroupBean>) {
        refreshView?.onRefreshComplete()
        mGangDataViewModel.setGroups(list)
    }
    // The data goes to the base showData first, then to the view model.
    fun showInitialCategories(data: List<CategoryGroupBean>) {
        super.showData(data)
        mGangDataViewModel.setGroups(data)
    }

    // Keeps the pulled view so the asynchronous result can end its refreshing state later.
    override fun onRefresh(pullToRefreshBase: PullToRefreshBase<RecyclerView>) {
        refreshView = pullToRefreshBase
        mPresenter.refreshData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onGroupClick(id: String, name: String) {
        SLog.log("点击了group")
    }

    // Opens the detail screen, passing the tapped child's name and id as route string arguments.
    override fun onChildClick(id: String, name: String) {
        Router.build("/module_category/category/detail")
            .withString(
                "arg_category_name",
                name
            )
            .withString("arg_category_id", id)
            .navigation()
    }

    override fun onTabRepeatClick(tabId: String?, position: Int) {
    }

    // Refreshes the hot-search text each time the fragment resumes.
    override fun onResume() {
        super.onResume()
        setupPlaceHolder()
    }

    // Assigned in handleArguments; calling showCategories or showInitialCategories before then throws.
    // Scoped to this fragment through ViewModelProviders.of(this).
    private lateinit var mGangDataViewModel: GangDataViewModel

    // Runs before the data callbacks that use mGangDataViewModel; of(this) returns the same
    // instance for this fragment across configuration changes.
    override fun handleArguments(bundle: Bundle?) {
        super.handleArguments(bundle)
        mGangDataViewModel =
            ViewModelProviders.of(this)[GangDataViewModel::class.java]
    }
}
