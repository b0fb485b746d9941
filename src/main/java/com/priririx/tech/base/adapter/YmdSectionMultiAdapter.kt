/*
 * Multi-type section adapter with the same footer rule as YmdSectionAdapter: a footer inflated
 * from the shared footer layout, shown only while data exists.
 */
package com.priririx.tech.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.zenreren.android.core.views.recycler.bravh.IMultiItemEntity
import com.github.zenreren.android.core.views.recycler.bravh.SectionMultiItemAdapter
import com.priririx.tech.R

abstract class YmdSectionMultiAdapter<Data : IMultiItemEntity> : SectionMultiItemAdapter<Data>() {

    /**
     * No footer for an empty list; otherwise it is shown only when isEnabled() returns false.
     */
    override fun hasFooter(): Boolean = dataList.isNotEmpty() && !isEnabled()

    override fun createFooterView(context: Context, parent: ViewGroup, position: Int): View {
        return LayoutInflater.from(context).inflate(R.layout.item_ymd_footer, parent, false)
    }

}
