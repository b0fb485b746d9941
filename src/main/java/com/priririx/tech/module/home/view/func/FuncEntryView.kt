/*
 * Shows function entries as a five-column grid and passes taps to an outside listener. The
 * constructor inflates the layout and attaches a FuncAdapter that starts with an empty list and
 * has this view as its click listener. onItemClick then forwards only the bean to whichever
 * OnFuncEntryItemClickListener was set.
 */
package com.priririx.tech.module.home.view.func

import android.content.Context
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.module.home.R
import com.priririx.tech.module.home.bean.FuncEntryBean

class FuncEntryView : FrameLayout, RecyclerAdapter.OnClickListener<FuncEntryBean> {

    private lateinit var recyclerView: RecyclerView
    private var itemClickListener: OnFuncEntryItemClickListener? = null
    private val adapter = FuncAdapter(ArrayList(), this)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.home_view_func_entry, this)
        recyclerView = findViewById(R.id.recyclerView)
        // Five spans per row, so twelve entries lay out as rows of 5, 5 and 2.
        recyclerView.layoutManager = GridLayoutManager(context,5)
        recyclerView.adapter = adapter
    }

    fun setItemClickListener(listenerFuncEntry: OnFuncEntryItemClickListener) {
        this.itemClickListener = listenerFuncEntry
    }

    override fun onItemClick(holder: RecyclerAdapter.ViewHolder, data: FuncEntryBean) {
        // If no listener has been set, the tap is dropped.
        itemClickListener?.onItemClick(data)
    }

    interface OnFuncEntryItemClickListener {
        fun onItemClick(bean: FuncEntryBean)
    }
}
