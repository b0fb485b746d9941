/*
 * Shows one flash-sale list with pull-down refresh and pull-up paging, driven by a SecKillContract
 * presenter. Results arrive in the show* methods, which end any running refresh, turn paging on or
 * off from hasMore, and give the adapter a flat list of group headers and items. Pull gestures and
 * countdown ends call back into the presenter. Subclasses pick the list through secKillType and
 * createPresenter.
 */
package com.priririx.tech.module.seckill.app

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.github.zenreren.android.app.ILzyError
import com.github.zenreren.android.core.ext.showToast
import com.github.zenreren.android.core.rxjava.utils.RxTimer
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.priririx.tech.base.app.fragment.YmdPresenterFragment
import com.priririx.tech.base.views.timer.OnCountDownListener
import com.priririx.tech.module.seckill.R
import com.priririx.tech.module.seckill.app.adapter.SecKillAdapter
import com.priririx.tech.module.seckill.app.presenter.SecKillContract
import com.priririx.tech.module.seckill.bean.SecKillWrapperData
import com.priririx.tech.module.seckill.bean.SeckillGroupBean
import kotlinx.android.synthetic.main.sec_fragment_base.*

/**
 * 作用：列表
 */
abstract class BaseSecKillFragment
    : YmdPresenterFragment<SecKillContract.Presenter, SeckillGroupBean>(),
    SecKillContract.View,
    PullToRefreshBase.OnRefreshListener2<RecyclerView>,
    OnCountDownListener{

    //view
    private lateinit var mAdapter: SecKillAdapter


    override fun getLayoutId(): Int {
        return R.layout.sec_fragment_base
    }

    override fun initView() {
        super.initView()
        refreshRecyclerView.setOnRefreshListener(this)
        // Pull-up stays off until a result reports hasMore.
        refreshRecyclerView.mode = PullToRefreshBase.Mode.PULL_FROM_START
        refreshRecyclerView.recyclerView.layoutManager = LinearLayoutManager(context)
        // mAdapter is first assigned here, so any show* call that reaches it earlier throws
        // UninitializedPropertyAccessException. The fragment itself is passed as the adapter's
        // OnCountDownListener.
        mAdapter = SecKillAdapter(secKillType,this)
        refreshRecyclerView.recyclerView.adapter = mAdapter

    }

    override fun onDestroy() {
        super.onDestroy()
        RxTimer.clearAll()
    }

    override fun showData(
        data: List<SeckillGroupBean>,
        hasMore: Boolean
    ) {
        // An empty first page leaves the loaded flag unset.
        if (data.isNotEmpty()){
            setDataLoaded(true)

        }
        updateRefreshMode(hasMore)
        updatePlaceHolder(data)
        mAdapter.setData(data.toWrapperData())
    }

    override fun showMoreData(
        data: List<SeckillGroupBean>,
        hasMore: Boolean
    ) {
        // Appends without touching the placeholder, so an empty extra page keeps the current list
        // visible.
        refreshRecyclerView.onRefreshComplete()
        updateRefreshMode(hasMore)
        mAdapter.addData(data.toWrapperData())
    }

    override fun showRefreshData(
        data: List<SeckillGroupBean>,
        hasMore: Boolean
    ) {
        refreshRecyclerView.onRefreshComplete()
        updatePlaceHolder(data)
        updateRefreshMode(hasMore)
        mAdapter.setData(data.toWrapperData())
    }

    override fun onCountDownFinished() {
        mPresenter.refresh()
    }

    override fun onPullDownToRefresh(refreshView: PullToRefreshBase<RecyclerView>?) {
        mPresenter.refresh()
    }

    override fun onPullUpToRefresh(refreshView: PullToRefreshBase<RecyclerView>?) {
        mPresenter.loadMore()
    }

    // On failure the spinner stops and the list already shown is left as it was.
    override fun showRefreshError(e: ILzyError) {
        refreshRecyclerView.onRefreshComplete()
        showToast(e.message)
    }

    override fun showMoreError(e: ILzyError) {
        refreshRecyclerView.onRefreshComplete()
        showToast(e.message)
    }

    private fun updatePlaceHolder(list: List<*>?){
        if (list.isNullOrEmpty()){
            iPlaceHolderView.showEmpty()
        }else{
            iPlaceHolderView.hide()
        }
    }

    // This method is open so subclasses can change how paging is switched; the adapter receives
    // the same hasMore flag.
    protected open fun updateRefreshMode(hasMore: Boolean){
        if (hasMore){
            refreshRecyclerView.mode = PullToRefreshBase.Mode.BOTH
        }else{
            refreshRecyclerView.mode = PullToRefreshBase.Mode.PULL_FROM_START
        }
        mAdapter.setEnabled(hasMore)
    }

    // Flattens groups into rows: each group becomes one header wrapper followed by one wrapper per
    // child, and a null child list adds only the header. Two groups with 3 and 0 children give 5
    // rows: header, three children, header.
    private fun List<SeckillGroupBean>.toWrapperData(): List<SecKillWrapperData>{
        val list = mutableListOf<SecKillWrapperData>()
        this.forEach {
            list.add(SecKillWrapperData(it, null, true))
            it.list?.forEach { child ->
                list.add(SecKillWrapperData(null, child, false))
            }
        }
        return list
    }

    // initView reads this when it builds the adapter.
    abstract val secKillType: SecKillType

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
