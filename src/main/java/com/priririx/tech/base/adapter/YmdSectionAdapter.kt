/*
 * Section adapter whose footer, inflated from the shared footer layout, appears only when the data
 * list is non-empty and isEnabled() returns false.
 */
package com.priririx.tech.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.zenreren.android.core.views.recycler.bravh.SectionAdapter
import com.priririx.tech.R

abstract class YmdSectionAdapter<Data> : SectionAdapter<Data>() {

    override fun hasFooter(): Boolean = dataList.isNotEmpty() && !isEnabled()

    override fun createFooterView(context: Context, parent: ViewGroup, position: Int): View {
        // Passing false inflates with the parent's layout params but leaves attaching to the
        // RecyclerView.
        return LayoutInflater.from(context).inflate(R.layout.item_ymd_footer, parent, false)
    }

}
