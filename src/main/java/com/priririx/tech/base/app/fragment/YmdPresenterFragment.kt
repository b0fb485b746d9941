/*
 * Adds a presenter and a placeholder overlay to YmdFragment for screens that load data. initView
 * creates the presenter and lays a PlaceHolderView over the first child of lay_content. The
 * overlay has empty, fail and network-error views, and a retry click on any of them restarts the
 * presenter. The presenter starts on lazy load, or when the fragment becomes visible before data
 * arrived. showData hides the overlay and marks data as loaded, showError picks the network or
 * message view, and onDestroyView disposes the presenter.
 */
package com.priririx.tech.base.app.fragment

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout

import com.github.zenreren.android.app.ILzyError
import com.github.zenreren.android.app.mvp.presenter.IPresenter
import com.github.zenreren.android.app.mvp.view.DataView
import com.github.zenreren.android.core.views.placeview.PlaceHolderView
import com.priririx.tech.R
import com.priririx.tech.base.views.holder.YmdEmptyView
import com.priririx.tech.base.views.holder.YmdFailView
import com.priririx.tech.base.views.holder.YmdNetErrorView

abstract class YmdPresenterFragment<P : IPresenter, Data> : YmdFragment(),
        PlaceHolderView.OnFailViewClickListener,
        DataView<Data> {

    protected lateinit var iPlaceHolderView: PlaceHolderView
    protected lateinit var ymdEmptyView: YmdEmptyView
    protected lateinit var mPresenter: P
    /**
     * Stops setUserVisibleHint from starting the presenter again once data has been shown.
     */
    private var dataLoaded: Boolean = false

    private fun setupPlaceHolder() {
        val rootParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT)
        rootParams.gravity = Gravity.CENTER
        // Throws if the fragment is not attached when the placeholder is built.
        val context: Context = this.context!!
        iPlaceHolderView = PlaceHolderView(context).apply {
            setBackgroundResource(R.color.primary_background)
        }
        lay_content.addView(iPlaceHolderView, rootParams)
        iPlaceHolderView.setOnFailViewClickListener(this)
        // The placeholder tracks the first child of lay_content, the content it covers while
        // loading or on error.
        iPlaceHolderView.setTrackedViews(lay_content.getChildAt(0))

        ymdEmptyView = YmdEmptyView(activity)
        iPlaceHolderView.setEmptyView(ymdEmptyView)
        iPlaceHolderView.setFailView(YmdFailView(getBaseActivity()).apply {
            setOnFailViewClickListener(this@YmdPresenterFragment)
        })

        iPlaceHolderView.setNetErrorView(YmdNetErrorView(getBaseActivity()).apply {
            setOnFailViewClickListener(this@YmdPresenterFragment)
        })
        // Starts hidden; it is shown only by showLoading, showNetError or showError.
        iPlaceHolderView.hide()
    }

    open fun showNetError() {
        iPlaceHolderView.showNetError()
    }

    override fun onFailViewClick() {
        // Retry restarts the presenter and shows loading until showData or showError is called
        // again.
        mPresenter.start()
        iPlaceHolderView.showLoading()
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Only a visible fragment loads on lazy load; a hidden one waits for setUserVisibleHint.
        if (userVisibleHint) {
            mPresenter.start()
        }
    }

    override fun initView() {
        super.initView()
        // The presenter is created before the placeholder, whose retry clicks call
        // mPresenter.start.
        mPresenter = createPresenter()
        setupPlaceHolder()
    }

    abstract fun createPresenter(): P

    protected fun getPresenter(): P {
        return mPresenter
    }

    protected fun getPlaceHolderView(): PlaceHolderView {
        return iPlaceHolderView
    }

    open override fun showLoading() {
        iPlaceHolderView.showLoading()
    }

    protected fun setDataLoaded(loaded: Boolean) {
        this.dataLoaded = loaded
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Loads when the fragment becomes visible after its activity is created, unless data was
        // already shown.
        if (isVisibleToUser && activityCreated && !dataLoaded) {
            mPresenter.start()
        }
    }

    override fun showData(data: Data) {
        iPlaceHolderView.hide()
        dataLoaded = true
    }

    override fun showError(error: ILzyError) {
        // Error code -1001 shows the network-error view; any other code shows the error's message.
        if (error.code == -1001) {
            // show net error view
            showNetError()
        } else {
            // show show error:
            iPlaceHolderView.showFailMessage(error.message)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes the presenter together with the view that it updates.
        mPresenter.dispose()
    }
}
