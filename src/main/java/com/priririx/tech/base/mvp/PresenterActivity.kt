/*
 * Base activity that adds a placeholder layer over lay_content for loading, empty, fail and
 * network-error states, and builds its presenter lazily through createPresenter. Each state view
 * comes from an overridable factory, and a factory that returns null leaves that slot as the
 * placeholder's own default. The fail and network-error views send clicks back to this activity as
 * the listener. initView must run first, because the placeholder is built and attached there.
 */
package com.priririx.tech.base.mvp

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import com.github.zenreren.android.app.mvp.presenter.IPresenter
import com.github.zenreren.android.core.views.placeview.IPlaceHolderView
import com.github.zenreren.android.core.views.placeview.PlaceHolderView
import com.priririx.tech.base.app.activity.YmdBaseActivity
import com.priririx.tech.base.views.holder.YmdEmptyView
import com.priririx.tech.base.views.holder.YmdFailView
import com.priririx.tech.base.views.holder.YmdNetErrorView

abstract class PresenterActivity<P : IPresenter> : YmdBaseActivity(), PlaceHolderView.OnFailViewClickListener {

    /**
     * Built on first access, so createPresenter can rely on the subclass's fields being ready.
     */
    private val mPresenter by lazy { createPresenter() }
    abstract fun createPresenter(): P

    override fun initView() {
        super.initView()
        initPlaceHolder()
    }

    private fun initPlaceHolder() {
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT)
        params.gravity = Gravity.CENTER
        // addView appends, so the placeholder goes after the content already inside lay_content.
        lay_content.addView(mPlaceHolderView.getView(), params)
        createLoadingView()?.let { mPlaceHolderView.setLoadingView(it) }
        showGuideFloatWindowIfNeeded()?.let {
            mPlaceHolderView.setEmptyView(it)
        }
        createFailView()?.let { mPlaceHolderView.setFailView(it) }
        createNetErrorView()?.let { mPlaceHolderView.setNetErrorView(it) }
        // Because the placeholder was appended, child 0 is still the original content view rather
        // than the placeholder.
        mPlaceHolderView.setTrackedViews(lay_content.getChildAt(0))
        // Starts hidden so the content shows until a state is requested.
        mPlaceHolderView.hide()
    }

    protected open fun createLoadingView(): View? {
        return null
    }

    /**
     * Whatever this returns becomes the empty-state view.
     */
    protected open fun showGuideFloatWindowIfNeeded(): View? {
        return YmdEmptyView(this)
    }

    protected open fun createFailView(): View? {
        var failView: YmdFailView = YmdFailView(this)
        failView.setOnFailViewClickListener(this)
        return failView
    }

    protected open fun createNetErrorView(): View? {
        var errorView: YmdNetErrorView = YmdNetErrorView(this)
        errorView.setOnFailViewClickListener(this)
        return errorView
    }

    /**
     * First created when initPlaceHolder reads it.
     */
    protected val mPlaceHolderView: IPlaceHolderView by lazy { createPlaceHolderView() }

    protected open fun createPlaceHolderView(): PlaceHolderView {
        val mViewSets = PlaceHolderView(this)
        mViewSets.setOnFailViewClickListener(this)
        return mViewSets
    }
}
