/*
 * Wraps a pull-to-refresh RecyclerView, exposing its inner refreshableView as recyclerView and
 * letting callers set that view's adapter directly.
 */
package com.priririx.tech.module.home.app.nev.views

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.LayoutInflater

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView
import com.priririx.tech.module.home.R

class TestRefreshView : PullToRefreshRecyclerView{
    /**
     * A computed getter, so each access returns the library's refreshable view without storing it
     * in a field.
     */
    val recyclerView:RecyclerView
    get() = refreshableView

    //加载footer布局，结果未使用
    constructor(context: Context) : super(context){
        LayoutInflater.from(context).inflate(R.layout.home_layout_footer,this,false)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        LayoutInflater.from(context).inflate(R.layout.home_layout_footer,this,false)
    }

    /**
     * The adapter is set on the inner RecyclerView, not on the pull-to-refresh wrapper itself.
     */
    fun setAdapter(mAdapter: RecyclerView.Adapter<*>) {
        refreshableView.apply {
            adapter = mAdapter
        }
    }
}
