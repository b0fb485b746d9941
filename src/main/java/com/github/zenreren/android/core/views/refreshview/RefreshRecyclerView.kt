/*
 * Wraps the pull-to-refresh RecyclerView widget so callers can reach its inner RecyclerView and
 * set its adapter without going through refreshableView themselves.
 */
package com.github.zenreren.android.core.views.refreshview

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView

open class RefreshRecyclerView : PullToRefreshRecyclerView {
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    val recyclerView: RecyclerView
        get() = refreshableView

    /**
     * Sets the adapter on the inner list, replacing any adapter it already had.
     */
    fun setAdapter(mAdapter: RecyclerView.Adapter<*>) {
        refreshableView.adapter = mAdapter
    }
}
