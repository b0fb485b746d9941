/*
 * Base adapter that owns an ArrayList of items and wraps every item view in a SimpleHolder. On
 * bind, the holder stores the item and passes it to item views that implement IDataBinder.
 * Subclasses supply views through createItemView. Positions map straight to data indices here, and
 * getDataPosition is the override point for adapters that insert extra rows, as SectionAdapter
 * does. The enabled flag is only stored and returned by this class.
 */
package com.github.zenreren.android.core.views.recycler.bravh

import android.content.Context
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.github.zenreren.android.core.R
import com.github.zenreren.android.core.ext.getDpResValue
import com.github.zenreren.android.core.ext.setTxt

abstract class SimpleAdapter<T> : RecyclerView.Adapter<SimpleHolder<T>>() { //这个时候看到Holder的范型需要一个数据，那么用泛型自再加一个T
    //集合
    private val data = ArrayList<T>()

    private var enabled = true

    override fun onBindViewHolder(holder: SimpleHolder<T>, position: Int) {
        // The adapter position is used directly as the list index; subclasses with extra rows
        // override this method.
        holder.setData(data[position])
    }

    protected val dataList: ArrayList<T>
        get() = data

    fun isEnabled(): Boolean {
        return enabled
    }

    val isEmpty: Boolean
        get() = (data.size == 0)

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Builds a full-width, 50dp-high centred text row with white text on a red background;
     * SectionAdapter uses it for its default header and footer.
     */
    protected fun createMessageView(context: Context, message: String): View {
        val view = TextView(context)
        view.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getDpResValue(R.dimen.dp_50))
        view.setTxt(message)
        view.gravity = Gravity.CENTER
        view.setTextColor(Color.WHITE)
        view.setBackgroundResource(R.color.red)
        return view
    }

    fun setData(list: List<T>?) {
        // The identity check keeps the adapter's own list from being cleared when it is passed
        // back in; null or empty input leaves the adapter empty, and the RecyclerView is always
        // notified.
        if (data !== list) {
            data.clear()
            if (list != null && !list.isEmpty()) {
                data.addAll(list)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * viewType应该就是当前子项的itemViewType
     * @see SimpleAdapter#getItemViewType(int)
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleHolder<T> {
        val context = parent.context
        val itemView: View = createItemView(context, parent, viewType)

        // Replaces whatever layout params the created view had, so every item built here is full
        // width and wraps its content in height.
        itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return SimpleHolder(this, itemView)
    }

    abstract fun createItemView(context: Context, parent: ViewGroup, viewType: Int): View

    fun addData(list: List<T>?) {
        // Null or empty input returns early without a notification.
        if (list == null || list.isEmpty()) {
            return
        }

        data.addAll(list)
        notifyDataSetChanged()
    }

    fun getData(): ArrayList<T> {
        return data
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun onViewRecycled(holder: SimpleHolder<T>) {
        super.onViewRecycled(holder)
        // Lets an item view that implements SimpleHolder.RecyclerListener react when its holder is
        // recycled.
        holder.recycle()
    }

    /**
     * 获取当前数据索引
     */
    open fun getDataPosition(position: Int): Int {
        // Identity mapping; SimpleHolder.remove relies on this method to turn its adapter position
        // into a list index.
        return position
    }

}
