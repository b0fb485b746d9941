/*
 * Wraps the SimpleAdapter data with an optional header row at position 0 and an optional footer
 * row at the last position, switched on by overriding hasHeader and hasFooter. Adapter positions
 * become data indices through getDataPosition, which subtracts one when there is a header. Header
 * and footer use the reserved types TYPE_HEADER and TYPE_FOOTER, get their views from
 * createHeaderView and createFooterView, and are never bound to data. In grid and staggered
 * layouts, the header, the footer and items flagged by isFullSpan span the whole row.
 */
package com.github.zenreren.android.core.views.recycler.bravh

import android.content.Context
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.View
import android.view.ViewGroup

/**
 * 支持头部与尾部的适配器
 */

abstract class SectionAdapter<Data> : SimpleAdapter<Data>() {

    override fun onViewAttachedToWindow(holder: SimpleHolder<Data>) {
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            // Header and footer holders always span the full row; for any other holder the
            // decision goes to isFullSpan(holder), which subclasses may override.
            lp.isFullSpan = holder.itemViewType === TYPE_FOOTER || holder.itemViewType === TYPE_HEADER || isFullSpan(holder) //所有流式的具体情况都是不一样的，所以就有了一个全局的抽象处理，你想怎么写逻辑就怎么写吧，都行
        }
    }

    override fun getItemCount(): Int {
        // For example, 5 items with both a header and a footer give 7 rows.
        return super.getItemCount() + (if (hasHeader()) 1 else 0) + (if (hasFooter()) 1 else 0)
    }

    private fun getSectionItemType(position: Int): Int {
        // The footer is checked before the header shift; with a header, position 3 asks
        // getItemType(2).
        if (isFooterPosition(position)) {
            return TYPE_FOOTER
        }
        return if (hasHeader()) {
            getItemType(position - 1)
        } else getItemType(position)
    }

    /**
     * 获取item的视图类型
     */
    override fun getItemViewType(position: Int): Int {
        // Position 0 is the header when there is one; without a header it can be the footer only
        // when itemCount is 1, that is, when there are no items.
        if (position == 0) {
            return if (hasHeader()) {
                TYPE_HEADER
            } else if (isFooterPosition(position)) {
                TYPE_FOOTER
            } else getItemType(position)
        }
        return getSectionItemType(position)
    }

    /**
     * 是否是最后一个 position
     */
    private fun isFooterPosition(position: Int): Boolean {
        // Uses itemCount, which already includes the header and footer rows, so the last adapter
        // position is the footer slot.
        return position == itemCount - 1 && hasFooter()
    }

    private fun isHeaderPosition(position: Int): Boolean {
        return position == 0 && hasHeader()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val manager: RecyclerView.LayoutManager = recyclerView.layoutManager ?: return
        if (manager is GridLayoutManager) {
            // 头部、尾部及占满的item取全部列，其余取1列
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (isHeaderPosition(position) || isFooterPosition(position)) { //头部||尾部占满
                        manager.spanCount
                    } else if (isFullSpan(getDataPosition(position))) { //具体实现占满
                        manager.spanCount
                    } else 1
                }
            }
        }
    }

    open fun createHeaderView(context: Context, parent: ViewGroup): View {

        return createMessageView(context, "这是自定义头部")
    }

    open fun createFooterView(context: Context, parent: ViewGroup, viewType: Int): View {
        return createMessageView(context, "这是自定义尾部")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleHolder<Data> {
        // Header and footer holders wrap their views directly and skip SimpleAdapter's layout
        // params; every other type goes through createItemView there.
        if (viewType === TYPE_HEADER) {
            val context = parent.context
            val header = createHeaderView(context, parent)
            return SimpleHolder(this, header)
        } else if (viewType === TYPE_FOOTER) {
            val context = parent.context
            val footer = createFooterView(context, parent, viewType)
            return SimpleHolder(this, footer)
        }

        return super.onCreateViewHolder(parent, viewType)
    }


    override fun onBindViewHolder(holder: SimpleHolder<Data>, position: Int) {
        // Header and footer holders are never given data, so their getData stays null. With a
        // header, position 1 binds dataList[0].
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            return
        }

        val dataPosition = getDataPosition(position)
        holder.setData(dataList[dataPosition])
    }

    /**
     * 获取当前数据索引
     */
    override fun getDataPosition(position: Int): Int {
        // With a header, position 0 maps to -1, which SimpleHolder.remove treats as nothing to
        // remove.
        return if (hasHeader()) {
            position - 1
        } else position
    }

    /**
     * 获取当前 item 的类型
     */
    open fun getItemType(position: Int): Int {
        return TYPE_CONTENT
    }

    /**
     * 该holder对应的item是否占满整行
     */
    open fun isFullSpan(holder: SimpleHolder<Data>): Boolean {
        return false
    }


    /**
     * 该数据索引对应的item是否占满整行
     */
    open fun isFullSpan(position: Int): Boolean {
        return false
    }


    open fun hasFooter(): Boolean {
        return false
    }

    open fun hasHeader(): Boolean {
        return false
    }

    companion object {

        /**
         * Item types returned by subclasses must not use 100 or 200, or those rows would be built
         * as header or footer; TYPE_CONTENT is what getItemType returns by default.
         */
        const val TYPE_HEADER = 100 //为了避免跟正常的item类型冲突，轻心点选value
        const val TYPE_FOOTER = 200
        const val TYPE_CONTENT = 300
    }
}
