/*
 * Keeps its own list of items and turns each adapter position into a holder bind call, shifting
 * positions past the header rows reported by getHeaderCount(). A holder's view comes from
 * createItemView when a subclass returns one; otherwise the view is inflated from getLayoutId.
 * Each root view is tagged with its holder, and the holder passes the index to its subclass's
 * onBindItem. The list-changing methods each call a notify method afterwards so the RecyclerView
 * redraws, except when addData or removeItem return early.
 */
package com.github.zenreren.android.core.views.recycler

import android.app.Activity
import android.content.Context
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.zenreren.android.core.R

/**
 * RecyclerView基础适配器，绑定时按头部数量对position做偏移
 */
abstract class RecyclerAdapter<Data>(list: List<Data>? = null,
                                     /**
                                      * 可手动传入为null进行无点击事件布局
                                      */
                                     protected var listener: OnClickListener<Data>? = null,
                                     private val activity: Activity? = null, fragment: Fragment? = null
) : RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {

    /**
     * 数据集合
     */
    private val data: ArrayList<Data> = ArrayList()

    /**
     * 根据viewType绑定对应布局
     *
     * @param viewType viewType为单独一个子类赋予布局或为多个类赋予不同布局服务
     * @return 单独一个子类为固定值，多个子类自行实现
     */
    protected abstract fun getLayoutId(viewType: Int): Int

    /**
     * The items are copied into the adapter's own ArrayList, so the list passed in and the
     * adapter's list are separate lists afterwards; a null or empty list leaves the adapter empty.
     */
    init {
        if (list != null && list.isNotEmpty()) {
            this.data.addAll(list)
        }
    }

    /**
     * Builds an adapter with no starting items, no activity and no fragment; only the click
     * listener is given.
     */
    constructor(listener: OnClickListener<Data>? = null) : this(null, listener)

    /**
     * Positions below getHeaderCount() are passed unchanged; later ones are shifted so bind receives a
     * data index. With a header count of 2, position 5 binds data index 3.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindHeader(position)
        if (position < getHeaderCount()) {
            holder.bind(position)
        } else {
            holder.bind(position - getHeaderCount())
        }
    }

    fun getHostActivity() = activity

    /**
     * Returns the live backing list, so changes made through it are not followed by any notify
     * call unless the caller makes one.
     */
    fun getData() = data

    protected val mDataList: ArrayList<Data>
        get() = data

    protected val itemClickListener: OnClickListener<Data>?
        get() = listener

    /**
     * Header rows are counted as items. getHeaderCount() defaults to 0, so the count is then just the
     * data size.
     */
    override fun getItemCount(): Int {
        return data.size + getHeaderCount()
    }

    /**
     * The identity check matters when the adapter's own list is passed back: clearing first would
     * empty that same object and addAll would then copy nothing. Null is treated as an empty list,
     * and the RecyclerView is notified in every case.
     */
    fun setData(list: List<Data>?) {
        if (data !== list) {
            data.clear()
            data.addAll(list ?: emptyList())
        }
        notifyDataSetChanged()
    }

    /**
     * The subclass hook createItemView wins; inflation with attachToRoot false keeps the parent's
     * layout params but leaves adding the view to the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        var root = createItemView(context, viewType)
        if (root == null) {
            val inflater = LayoutInflater.from(parent.context)
            root = inflater.inflate(getLayoutId(viewType), parent, false)
        }
        val viewHolder = createViewHolder(root!!, viewType)
        // Storing the holder under R.id.tag_recycler_holder lets code that only has the item view
        // get back to its holder.
        root.setTag(R.id.tag_recycler_holder, viewHolder)
        return viewHolder
    }

    /**
     * 由子类根据[view]与[viewType]创建对应的ViewHolder
     */
    protected abstract fun createViewHolder(view: View, viewType: Int): ViewHolder

    protected open fun createItemView(context: Context, viewType: Int): View? {
        return null
    }

    /**
     * A null or empty list changes nothing and sends no notification.
     */
    fun addData(list: List<Data>?) {
        if (list != null && !list.isEmpty()) {
            data.addAll(list)
            notifyDataSetChanged()
        }
    }

    /**
     * Position -1 is RecyclerView's "no position" value and is ignored; the same number is used as
     * the list index and as the position for notifyItemRemoved.
     */
    fun removeItem(position: Int) {
        if (position == -1) {
            return
        }
        data.removeAt(position)
        notifyItemRemoved(position)
    }

    fun clearData() {
        data.clear()
        notifyDataSetChanged()
    }


    /*---------------------------------------Header需要的扩展-----------------------*/
    /**
     * 获取当前头部有多少个头布局
     */
    open fun getHeaderCount(): Int = 0

    /**
     * 抽象类，再抽象一层
     */
    abstract class ViewHolder(
            protected val view: View
    ) : RecyclerView.ViewHolder(view) {
        /**
         * Forwards the index that onBindViewHolder has already adjusted to the subclass's
         * onBindItem.
         */
        fun bind(position: Int) {
            onBindItem(position)
        }

        protected abstract fun onBindItem(position: Int)

        /*---------------------------------------Header需要的扩展-----------------------*/
        fun bindHeader(position: Int) {}
    }

    /**
     * 子项点击回调类
     *
     * @param <Data> 数据类型
     */
    interface OnClickListener<in Data> {
        /**
         * 子项点击
         *
         * @param viewHolder holder
         * @param data       data
         */
        fun onItemClick(viewHolder: ViewHolder, data: Data)
    }

}
