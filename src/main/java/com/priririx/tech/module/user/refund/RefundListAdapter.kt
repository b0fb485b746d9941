/*
 * Adapter for the refund list, built on YmdAdapter with the shared layout manager. It gives every
 * row the same layout and view type. Each row's holder passes its RefundBean to a RefundItemView,
 * which does the drawing.
 */
package com.priririx.tech.module.user.refund

import android.support.v7.widget.RecyclerView
import android.view.View
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.base.adapter.YmdAdapter
import com.priririx.tech.module.user.R
import com.priririx.tech.module.user.bean.RefundBean
import com.priririx.tech.module.user.refund.view.RefundItemView

class RefundListAdapter(layoutManager: RecyclerView.LayoutManager, list: ArrayList<RefundBean>?) :
    YmdAdapter<RefundBean>(layoutManager, list) {
    override fun createItemHolder(root: View, i: Int): RecyclerAdapter.ViewHolder {
        return RefundHolder(root)
    }

    override fun getItemLayoutRes(i: Int): Int {
        return R.layout.acc_item_my_refund
    }

    /**
     * The same value is returned for every position, so all rows share one view type and one
     * holder kind.
     */
    override fun getBaseItemViewType(i: Int): Int {
        return 2
    }

    inner class RefundHolder(root: View) : RecyclerAdapter.ViewHolder(root) {
        private val refundItemView: RefundItemView = root.findViewById(R.id.refundItemView)

        /**
         * The holder reads the bean at the bound position and lets the item view fill itself.
         */
        override fun onBindItem(position: Int) {
            val bean = mDataList[position]
            refundItemView.bindData(bean)
        }
    }

}
