/*
 * Multi-type adapter in which every item reports its own view type through getItemType. Subclasses
 * map each type to a layout id or a View class through addItemType, and createItemView builds the
 * matching view. When the RecyclerView uses a staggered grid, each attached holder is set to span
 * the full row if its item asks for it. With a GridLayoutManager, a span lookup sizes each
 * position from the item.
 */
package com.github.zenreren.android.core.views.recycler.bravh

import android.content.Context
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * 按itemType区分布局的多类型适配器
 */
abstract class MultiItemAdapter<T : IMultiItemEntity> : SimpleAdapter<T>() {

    /**
     * A type registered with a View class takes precedence over a layout id registered for the
     * same type, because createItemView looks up the classes first.
     */
    private val viewClasses = SparseArray<Class<out View>>()
    private val layoutIds = SparseIntArray()

    protected fun addItemType(viewType: Int, layoutId: Int) {
        layoutIds.put(viewType, layoutId)
    }

    protected fun addItemType(viewType: Int, viewClass: Class<out View>) {
        viewClasses.put(viewType, viewClass)
    }


    override fun createItemView(context: Context, parent: ViewGroup, viewType: Int): View {
        val ctor: Class<out View>? = viewClasses[viewType]
        val view: View
        if (ctor == null) {
            // SparseIntArray returns 0 for a type that was never registered, so each type used by
            // the data must be added beforehand.
            view = LayoutInflater.from(context).inflate(layoutIds[viewType], parent, false)
        } else {
            // The registered class is built by reflection, so it needs a public constructor that
            // takes a single Context; otherwise getConstructor throws NoSuchMethodException.
            view = ctor.getConstructor(Context::class.java).newInstance(context) as View
        }
        return view
    }


    override fun getItemViewType(position: Int): Int {
        // Adapter positions are used directly as data indices here, because this adapter adds no
        // extra rows.
        return (dataList[position] as IMultiItemEntity).getItemType()
    }

    override fun onViewAttachedToWindow(holder: SimpleHolder<T>) {
        super.onViewAttachedToWindow(holder)
        val view = holder.itemView
        val lp = view.layoutParams
        // Only staggered-grid layout params carry isFullSpan; other layout managers are left
        // alone. A holder with no data yet gets false.
        if (lp is StaggeredGridLayoutManager.LayoutParams) {   //1、当前item的布局参数为StaggeredGridLayoutManager类型
            val p = lp
            val data = holder.getData()
            p.isFullSpan = data?.isFullSpan() ?:false //2、是否占用所有列
        }
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val manager = recyclerView.layoutManager
        // The lookup is installed only when the layout manager is already set at the time the
        // adapter is attached.
        if (manager is GridLayoutManager) {
            // 占满时取全部列，否则取spanSize且不超过总列数
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Caps at the column count: with spanCount 4, an item with span size 6 gets 4,
                // span size 2 gets 2, and a full-span item gets 4.
                override fun getSpanSize(position: Int): Int {
                    val data = dataList[position] as IMultiItemEntity
                    return if (data.isFullSpan()) {
                        manager.spanCount
                    } else if (data.getSpanSize() > manager.spanCount) {
                        manager.spanCount
                    } else {
                        data.getSpanSize()
                    }
                }
            }
        }
    }
}
