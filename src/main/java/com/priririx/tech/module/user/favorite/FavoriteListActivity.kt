/*
 * Hosts the favorites list. initView links the RecyclerView to a FavoriteAdapter and a data
 * observer, initData starts the presenter, and the loaded lists come back through showFavorites or
 * showData into updateList. Every result from a started activity causes a refresh. The empty
 * placeholder is shown when a loaded list is null or empty, and also when a full change
 * notification leaves the adapter empty.
 */
package com.priririx.tech.module.user.favorite

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.priririx.tech.base.app.activity.YmdPresenterActivity
import com.priririx.tech.module.user.R
import com.priririx.tech.module.user.bean.FavoriteBean
import kotlinx.android.synthetic.main.acc_activity_favorite_list.*

@Route(path = "/module_user/my_favorite", extras = 1)
class FavoriteListActivity : YmdPresenterActivity<FavoriteListContract.Presenter, MutableList<FavoriteBean>>(), FavoriteListContract.View {
    private val layoutManager = LinearLayoutManager(this)
    private val adapter = FavoriteAdapter()
    // Only full onChanged notifications are checked. An empty adapter then shows the empty view.
    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()
            if (adapter.isEmpty) {
                iPlaceHolderView.showEmpty()
            }
        }
    }

    // A null or empty list still goes to setData, and then shows the empty view.
    private fun updateList(list: List<FavoriteBean>?) {
        adapter.setEnabled(false)
        adapter.setData(list)
        if (list == null || list.isEmpty()) {
            iPlaceHolderView.showEmpty()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.acc_activity_favorite_list
    }

    override fun showError(msg: String) {
        super<FavoriteListContract.View>.showError(msg)
    }

    override fun onRefreshStart() {
        super<FavoriteListContract.View>.onRefreshStart()
    }

    override fun showData(data: MutableList<FavoriteBean>) {
        super.showData(data)
        updateList(data)
    }

    override fun initData() {
        super.initData()
        mPresenter.start()
    }

    override fun initView() {
        super.initView()
        recyclerView.layoutManager = this.layoutManager
        recyclerView.adapter = adapter
        headBar.setTitle("我的收藏")
        adapter.registerAdapterDataObserver(adapterObserver)
    }

    // requestCode and resultCode are not checked, so the 2001 request from FavoriteItemView and
    // every other result lead to refreshData.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mPresenter.refreshData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This removes the observer registered in initView.
        adapter.unregisterAdapterDataObserver(adapterObserver)
    }

    override fun createPresenter(): FavoriteListContract.Presenter {
        return FavoriteListPresenter(this, this)
    }

    override fun showFavorites(list: List<FavoriteBean>) {
        // The placeholder is hidden first; if the list is empty, updateList shows the empty view
        // again.
        iPlaceHolderView.hide()
        updateList(list)
    }
}
