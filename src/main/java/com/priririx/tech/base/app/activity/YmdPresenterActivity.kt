/*
 * Adds a placeholder layer and a presenter to the base activity. initView creates the presenter
 * via createPresenter and then lays a PlaceHolderView over the page content. The DataView
 * callbacks switch that layer between loading, failure, network error and hidden, and a tap on a
 * fail view restarts the presenter. The presenter is disposed in onDestroy.
 */
package com.priririx.tech.base.app.activity

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.github.zenreren.android.app.ILzyError
import com.github.zenreren.android.app.mvp.presenter.IPresenter
import com.github.zenreren.android.app.mvp.view.DataView
import com.github.zenreren.android.core.views.placeview.PlaceHolderView
import com.priririx.tech.R
import com.priririx.tech.base.views.holder.YmdEmptyView
import com.priririx.tech.base.views.holder.YmdFailView
import com.priririx.tech.base.views.holder.YmdNetErrorView

/**
 * 继承 [YmdBaseActivity] ，对界面拥有占位视图的处理
 * 继承绑定 [IPresenter] 的控制器
 */
abstract class YmdPresenterActivity<P : IPresenter, Data> : YmdBaseActivity(), PlaceHolderView.OnFailViewClickListener, DataView<Data> {
    private var viewCache: HashMap<Int, View>? = null

    protected lateinit var iPlaceHolderView: PlaceHolderView
    protected lateinit var mPresenter: P
    protected lateinit var ymdEmptyView: YmdEmptyView

    /**
     * 占位视图的初始化
     */
    private fun initPlaceHolderView() {
        val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        lp.gravity = Gravity.CENTER
        iPlaceHolderView = PlaceHolderView(this)
        iPlaceHolderView.setBackgroundResource(R.color.primary_background)
        // addView appends, so the placeholder sits above the existing content. getChildAt(0) below
        // therefore still returns the content that was present before, which becomes the tracked
        // view.
        lay_content.addView(iPlaceHolderView, lp)
        // Also set on both fail views, so taps from any of them reach onFailViewClick.
        iPlaceHolderView.setOnFailViewClickListener(this)

        ymdEmptyView = YmdEmptyView(this)
        iPlaceHolderView.setEmptyView(ymdEmptyView)

        val failView = YmdFailView(this)
        failView.setOnFailViewClickListener(this)
        iPlaceHolderView.setFailView(failView)

        val netErrorView = YmdNetErrorView(this)
        netErrorView.setOnFailViewClickListener(this)
        iPlaceHolderView.setNetErrorView(netErrorView)
        iPlaceHolderView.setTrackedViews(lay_content.getChildAt(0))
        // Starts hidden until a loading, error or data callback changes it.
        iPlaceHolderView.hide()
    }

    override fun initView() {
        super.initView()
        mPresenter = createPresenter()
        initPlaceHolderView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Throws if initView never ran, since mPresenter is lateinit.
        mPresenter.dispose()
    }

    override fun showLoading() {
        iPlaceHolderView.showLoading()
    }

    override fun showError(e: ILzyError) {
        // -1001 表示网络不可用
        if (e.code == -1001) {
            showNetErrorView()
        } else {
            iPlaceHolderView.showFailMessage(e.message)
        }
    }

    override fun showData(data: Data) {
        // Only hides the placeholder; subclasses render the data themselves.
        iPlaceHolderView.hide()
    }

    /**
     * 子类必须重写的方法
     */
    abstract fun createPresenter(): P

    open fun showLoadingView() {
        iPlaceHolderView.showLoading()
    }

    open fun showNetErrorView() {
        iPlaceHolderView.showNetError()
    }

    override fun onFailViewClick() {
        mPresenter.start()
        iPlaceHolderView.showLoading()
    }

    override fun getViewById(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        return viewCache!!.getOrPut(id) { findViewById(id) }
    }

}
