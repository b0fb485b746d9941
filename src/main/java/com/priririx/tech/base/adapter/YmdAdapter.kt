/*
 * Base RecyclerView adapter that can add one footer row after the data items, using its own view
 * type and a shared footer layout. It overrides item count, view type, layout id and holder
 * creation, so subclasses supply only item types, layouts and holders through the abstract hooks.
 * The footer stays off until setFooterDisabled(false) is called. With a GridLayoutManager the
 * footer takes the whole row, while other rows use getItemSpan.
 */
package com.priririx.tech.base.adapter

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.R

/**
 * 加载更多Footer的ViewType
 */
private const val FOOTER_TYPE = 1010

/**
 * App内通用的Adapter，尾部支持放一个加载更多Footer
 *
 * @see RecyclerAdapter
 */
abstract class YmdAdapter<Data : Any>(
        private val layoutManager: RecyclerView.LayoutManager,
        list: List<Data>? = null,
        listener: RecyclerAdapter.OnClickListener<Data>? = null
) : RecyclerAdapter<Data>(list, listener) {

    /**
     * Starts false, so no footer row exists until it is enabled.
     */
    private var footerEnabled = false

    init {
        if (layoutManager is GridLayoutManager) {
            // Footer占满整行
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

                override fun getSpanSize(position: Int): Int {
                    if (getItemViewType(position) == FOOTER_TYPE) {
                        // Returning the full span count puts the footer alone on its own row.
                        return (layoutManager as GridLayoutManager).spanCount
                    }
                    return this@YmdAdapter.getItemSpan(position)
                }

            }
        }
    }

    /**
     * Span width for non-footer rows in a grid; the default is one column.
     */
    open fun getItemSpan(position: Int): Int = 1

    /**
     * Decides only the footer's visibility, and the footer is always the last position. In a grid
     * with one data item the footer sits at position 1 and is hidden; with two or more items it is
     * shown. In a linear list one data item is enough. Any other layout manager always shows the
     * footer.
     */
    private fun shouldSpanFully(adapterPosition: Int): Boolean = when (layoutManager) {
        is GridLayoutManager -> {
            adapterPosition >= 2
        }
        is LinearLayoutManager -> {
            adapterPosition >= 1
        }
        else -> {
            true
        }
    }

    abstract fun getBaseItemViewType(adapterPosition: Int): Int

    override fun getItemCount(): Int {
        val count = super.getItemCount()
        // With an empty list no footer is added, so count 0 stays 0.
        return if (footerEnabled && count > 0) {
            count + 1
        } else {
            count
        }
    }

    final override fun getItemViewType(adapterPosition: Int): Int {
        // With 5 items and the footer enabled, itemCount is 6, so position 5 maps to FOOTER_TYPE.
        // Subclasses must not return 1010 as a view type, or those rows would get the footer
        // layout and holder.
        return if (footerEnabled && adapterPosition == itemCount - 1) {
            FOOTER_TYPE
        } else {
            getBaseItemViewType(adapterPosition)
        }
    }

    abstract fun getItemLayoutRes(viewType: Int): Int

    final override fun getLayoutId(viewType: Int): Int = if (viewType != FOOTER_TYPE) {
        getItemLayoutRes(viewType)
    } else {
        R.layout.item_ymd_footer
    }

    abstract fun createItemHolder(view: View, viewType: Int): ViewHolder

    final override fun createViewHolder(view: View, viewType: Int): ViewHolder {
        return if (viewType != FOOTER_TYPE) {
            createItemHolder(view, viewType)
        } else {
            FooterHolder(view)
        }
    }

    /**
     * Only flips the flag; no notify call is made here.
     */
    fun setFooterDisabled(disabled: Boolean) {
        footerEnabled = !disabled
    }

    inner class FooterHolder(root: View) : ViewHolder(root) {

        override fun onBindItem(adapterPosition: Int) {
            if (shouldSpanFully(adapterPosition)) {
                view.show()
            } else {
                view.gone()
            }
        }

    }

}
