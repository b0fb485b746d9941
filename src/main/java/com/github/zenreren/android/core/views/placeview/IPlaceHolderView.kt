/*
 * Contract for a placeholder that swaps its four state views, hides itself, links views that
 * follow its visibility, and returns its view.
 */
package com.github.zenreren.android.core.views.placeview

import android.view.View

interface IPlaceHolderView {
    /** 隐藏 */
    fun hide()

    /** 设置空界面视图 */
    fun setEmptyView(view: View)

    /** 设置加载失败界面视图 */
    fun setFailView(view: View)

    /** 设置加载中界面视图 */
    fun setLoadingView(view: View)

    /** 设置网络错误界面视图 */
    fun setNetErrorView(view: View)

    /** 设置需要跟随显示/隐藏的其它View */
    fun setTrackedViews(vararg views: View)

    fun getView(): View
}
