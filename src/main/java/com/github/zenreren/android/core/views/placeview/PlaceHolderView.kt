/*
 * Stacks empty, failure, loading and network-error views in one FrameLayout. Init inflates the
 * default layout, finds the four views, wires the failure and network-error ones to a shared retry
 * listener and hides all four. Each show method makes the container visible, shows its own state
 * view, hides the other three and hides the tracked views; hide reverses this by hiding the
 * container and showing the tracked views. The set*View methods put a custom view in a state's
 * place, so later show calls act on the new view.
 */
package com.github.zenreren.android.core.views.placeview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.github.zenreren.android.core.R
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.click
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.ext.showToast

/**
 * 占位符View用于包裹要进行展示，占位的View,
 *
 */
class PlaceHolderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IPlaceHolderView {
    /**
     * 空界面视图
     */
    private lateinit var emptyView: View

    /**
     * 加载失败界面视图
     */
    private lateinit var failView: View

    /**
     * 加载中界面视图
     */
    private lateinit var loadingView: View

    /**
     * 网络错误界面视图
     */
    private lateinit var netErrorView: View

    /**
     * 加载失败点击监听器
     */
    private var failViewClickListener: OnFailViewClickListener? = null

    /** 需要显示/隐藏的其它视图 */
    private var trackedViews: Array<out View>? = null

    init {
        View.inflate(context, R.layout.view_place_holder_kf, this)
        emptyView = findViewById(R.id.emptyView_kf)
        failView = findViewById(R.id.failView_kf)
        loadingView = findViewById(R.id.loadingView_kf)
        netErrorView = findViewById(R.id.netErrorView_kf)
        // The click reads the listener field only when it fires, so a listener set later still
        // takes effect; while it is null the click does nothing.
        failView.click {
            failViewClickListener?.onFailViewClick()
        }
        netErrorView.click {
            failViewClickListener?.onFailViewClick()
        }
        // All four states start hidden, while the container itself stays visible until a show or
        // hide call.
        emptyView.gone()
        failView.gone()
        loadingView.gone()
        netErrorView.gone()
    }

    /**
     * Does nothing until setTrackedViews is called, because the array stays null until then.
     */
    private fun setTrackedVisibility(visibility: Int) {
        trackedViews?.forEach { it.visibility = visibility }
    }

    /** 显示为空界面 */
    fun showEmpty() {
        visibility = View.VISIBLE
        emptyView.show()
        failView.gone()
        netErrorView.gone()
        loadingView.gone()
        //隐藏其它视图
        setTrackedVisibility(View.GONE)
    }

    /** 显示为加载失败界面 */
    fun showFail() {
        showFailMessage("")
    }

    fun showFailMessage(msg: String) {
        // An empty message, as passed by showFail, skips the toast and only switches the visible
        // state.
        if (!TextUtils.isEmpty(msg)) {
            context.showToast(msg)
        }
        visibility = View.VISIBLE
        failView.show()
        netErrorView.gone()
        emptyView.gone()
        loadingView.gone()
        //隐藏其它视图
        setTrackedVisibility(View.GONE)
    }

    /** 显示为加载中界面 */
    fun showLoading() {
        visibility = View.VISIBLE
        loadingView.show()
        failView.gone()
        emptyView.gone()
        netErrorView.gone()
        //隐藏其它视图
        setTrackedVisibility(View.GONE)
    }

    /** 显示网络错误界面 */
    fun showNetError() {
        visibility = View.VISIBLE
        netErrorView.show()
        failView.gone()
        emptyView.gone()
        loadingView.gone()
        //隐藏其它视图
        setTrackedVisibility(View.GONE)
    }

    /** 隐藏 */
    override fun hide() {
        visibility = View.GONE
        // Tracked views are set visible even if they were never hidden by a show call.
        setTrackedVisibility(View.VISIBLE)
    }

    private fun addCenteredView(view: View) = addView(view, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
        gravity = Gravity.CENTER
    })

    /** 设置空界面视图 */
    override fun setEmptyView(view: View) {
        addCenteredView(view)
        // The new view is added before the old one is removed; it keeps its own visibility, so it
        // is not hidden until a show call for another state.
        removeView(emptyView)
        emptyView = view
    }

    /** 设置加载失败界面视图 */
    override fun setFailView(view: View) {
        addCenteredView(view)
        removeView(failView)
        failView = view
        failView.click {
            failViewClickListener?.onFailViewClick()
        }
    }

    /** 设置加载中界面视图 */
    override fun setLoadingView(view: View) {
        addCenteredView(view)
        removeView(loadingView)
        loadingView = view
    }

    /** 设置网络错误界面视图 */
    override fun setNetErrorView(view: View) {
        addCenteredView(view)
        removeView(netErrorView)
        netErrorView = view
        netErrorView.click {
            failViewClickListener?.onFailViewClick()
        }
    }

    /** 重新加载时的点击 */
    fun setOnFailViewClickListener(listener: OnFailViewClickListener) {
        failViewClickListener = listener
    }

    /** 设置需要跟随显示/隐藏的其它View */
    override fun setTrackedViews(vararg views: View) {
        // Keeps the vararg array as given; a later call replaces the whole set rather than adding
        // to it.
        trackedViews = views
    }

    /** 重新加载时的点击 */
    fun setOnFailViewClickListener(action: () -> Unit) {
        // Wrapping the lambda in the interface lets both overloads feed the same field, so
        // whichever is called last wins.
        failViewClickListener = object : OnFailViewClickListener {
            override fun onFailViewClick() {
                action()
            }
        }
    }

    /**
     * 占位View点击监听接口
     */
    interface OnFailViewClickListener {
        fun onFailViewClick()
    }

    override fun getView(): View {
        return this
    }
}
