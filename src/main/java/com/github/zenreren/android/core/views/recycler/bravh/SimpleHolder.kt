/*
 * Holds the item last bound to this row and passes binding and recycling on to the item view when
 * that view implements IDataBinder or RecyclerListener. The reference back to the adapter lets a
 * holder refresh or remove its own row.
 */
package com.github.zenreren.android.core.views.recycler.bravh

import android.support.v7.widget.RecyclerView
import android.view.View

class SimpleHolder<T> (private val adapter: SimpleAdapter<T>, private val view: View) : RecyclerView.ViewHolder(view) {
    //当前数据让holder进行存储，方便操作，无需再去adapter的数据集合中进行再查询
    private var data: T? = null

    fun getData(): T? {
        return data
    }

    fun refresh() {
        adapter.notifyItemChanged(this.adapterPosition)
    }


    fun remove() {
        // Removes from the adapter's live list by data index, then tells the RecyclerView. For
        // example, if 5 rows remain after removing position 2, rows 2 to 4 are marked changed so
        // their bound positions update. An emptied list gets a full refresh instead.
        val position = this.adapterPosition
        val dataPosition = adapter.getDataPosition(position)
        if (dataPosition < 0) {
            return
        }

        adapter.getData().removeAt(dataPosition)
        adapter.notifyItemRemoved(position)
        if (adapter.getData().isEmpty()) {
            adapter.notifyDataSetChanged()
        } else {
            adapter.notifyItemRangeChanged(position, adapter.itemCount - position)
        }
    }

    fun recycle() {
        if (view is RecyclerListener) {
            (view as RecyclerListener).onRecycled()
        }
    }

    /**
     * Stores the item even when the view cannot bind it, so getData works for any view type.
     */
    fun setData(data: T) {
        this.data = data
        if (view is IDataBinder<*>) {
            (view as IDataBinder<T>).bind(this, data)
        }
    }

    interface RecyclerListener {
        fun onRecycled()
    }
}
