/*
 * Combines the section header and footer with types taken from each item. Subclasses register a
 * layout or a View class per type through addItemType. getItemType and isFullSpan(position)
 * receive data indices that SectionAdapter has already shifted past the header, and read the
 * answer from the item itself.
 */
package com.github.zenreren.android.core.views.recycler.bravh

import android.content.Context
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * 支持头部与尾部的多类型适配器
 */

abstract class SectionMultiItemAdapter<Data : IMultiItemEntity> : SectionAdapter<Data>() {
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
            // Inflating with a null root drops the layout params of the XML root; SimpleAdapter's
            // onCreateViewHolder then sets MATCH_PARENT width and WRAP_CONTENT height.
            view = LayoutInflater.from(context).inflate(layoutIds[viewType], null)
        } else {
            view = ctor.getConstructor(Context::class.java).newInstance(context) as View
        }
        return view
    }


    /**
     * 取数据自身的itemType
     */
    override fun getItemType(position: Int): Int {
        return (dataList[position] as IMultiItemEntity).getItemType()
    }

    override fun isFullSpan(position: Int): Boolean {
        return (dataList[position] as IMultiItemEntity).isFullSpan()
    }

    override fun isFullSpan(holder: SimpleHolder<Data>): Boolean {
        // A holder with no data, such as a header or footer, gives false.
        val data = holder.getData()
        return  data?.isFullSpan() ?:false
    }

}
