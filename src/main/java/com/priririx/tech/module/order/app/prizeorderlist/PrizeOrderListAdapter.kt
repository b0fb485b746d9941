/*
 * Binds PrizeOrderBean items into a RecyclerView list in which every row uses one layout and the
 * same view type, 2. Each OrderHolder passes its item and position to a PrizeOrderItemView. It
 * relays that view's item clicks to the Callback given to the adapter.
 */
package com.priririx.tech.module.order.app.prizeorderlist

import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.base.adapter.YmdAdapter
import com.priririx.tech.module.order.R
import com.priririx.tech.module.order.app.prizeorderlist.view.PrizeOrderItemView
import com.priririx.tech.module.order.bean.PrizeOrderBean

class PrizeOrderListAdapter(
    layoutManager: LinearLayoutManager,
    list: List<PrizeOrderBean>?,
    val callback: Callback
) : YmdAdapter<PrizeOrderBean>(layoutManager, list) {

    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.order_item_prize_order_list
    }

    override fun getBaseItemViewType(position: Int): Int {
        return 2
    }

    override fun createItemHolder(root: View, viewType: Int): RecyclerAdapter.ViewHolder {
        return OrderHolder(root)
    }

    interface Callback {
        /**
         * The default body does nothing, so implementers that ignore clicks need not override it.
         */
        fun onOrderItemClick(position: Int, data: PrizeOrderBean) {

        }
    }

    private inner class OrderHolder(root: View) : RecyclerAdapter.ViewHolder(root) {

        private val orderItemView = root.findViewById<PrizeOrderItemView>(R.id.prizeOrderItemView)

        override fun onBindItem(position: Int) {
            val itemData = mDataList[position]
            // A new Callback object is created on every bind; the position that reaches
            // onOrderItemClick is the one PrizeOrderItemView reports, not read from this holder.
            orderItemView.bindData(itemData, position, object : PrizeOrderItemView.Callback {

                override fun onItemClick(position: Int, data: PrizeOrderBean) {
                    callback.onOrderItemClick(position, data)
                }
            })
        }
    }
}
