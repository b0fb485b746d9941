/*
 * Shows auto-complete suggestions as list rows, with the product name and the result count in each
 * row. A click hands that row's bean to the listener passed to the constructor. The row layout and
 * the Holder are supplied to RecyclerAdapter through getLayoutId and createViewHolder.
 */
package com.priririx.tech.module.category.app.search.adapter

import android.view.View
import android.widget.TextView
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.module.category.R
import com.priririx.tech.module.category.bean.AutoCompleteBean

class AutoCompleteAdapter(list: List<AutoCompleteBean>?, onClickListener: RecyclerAdapter.OnClickListener<AutoCompleteBean>)
    : RecyclerAdapter<AutoCompleteBean>(list, onClickListener) {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.category_item_search_auto_complete
    }

    override fun createViewHolder(root: View, viewType: Int): RecyclerAdapter.ViewHolder {
        return Holder(root)
    }

    inner class Holder(view: View) : RecyclerAdapter.ViewHolder(view) {

        private val txt_name = view.findViewById<TextView>(R.id.txt_title)
        private val txt_desc = view.findViewById<TextView>(R.id.txt_state)

        override fun onBindItem(position: Int) {
            val data = mDataList[position]
            txt_name.text = data.productName
            // The count is followed by a fixed text suffix, so a qty of 5 is shown as 5 plus that
            // suffix.
            txt_desc.text = "${data.qty}个结果"

            // The lambda captures data from this bind, so a recycled row reports the item it
            // currently shows.
            itemView.rxClick {
                listener?.onItemClick(this@Holder, data)
            }
        }
    }
}
