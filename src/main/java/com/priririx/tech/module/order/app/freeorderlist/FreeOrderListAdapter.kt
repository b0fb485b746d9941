/*
 * Binds FreeOrderBean rows into FreeOrderItemView cells. Every row uses one layout and one view
 * type. The list's type flag is forwarded to each cell along with the item and its position.
 */
package com.priririx.tech.module.order.app.freeorderlist

import android.support.v7.widget.RecyclerView
import android.view.View

import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.base.adapter.YmdAdapter
import com.priririx.tech.module.order.R
import com.priririx.tech.module.order.app.freeorderlist.view.FreeOrderItemView
import com.priririx.tech.module.order.bean.FreeOrderBean

class FreeOrderListAdapter(
	layoutManager: RecyclerView.LayoutManager, list: MutableList<FreeOrderBean>?, private val type: Int
) : YmdAdapter<FreeOrderBean>(layoutManager, list) {

	/**
	 * viewType is ignored because only one holder class exists.
	 */
	override fun createItemHolder(view: View, viewType: Int): RecyclerAdapter.ViewHolder {
		return OrderHolder(view)
	}

	/**
	 * Every position reports view type 2, so all rows share one holder kind and one layout.
	 */
	override fun getBaseItemViewType(position: Int): Int = 2

	override fun getItemLayoutRes(viewType: Int): Int {
		return R.layout.order_item_free_order_list
	}

	private inner class OrderHolder(view: View) : RecyclerAdapter.ViewHolder(view) {
		private val orderItemView: FreeOrderItemView = view.findViewById(R.id.freeOrderItemView)

		override fun onBindItem(i: Int) {
			val bean: FreeOrderBean = mDataList[i]
			orderItemView.bind(bean, i, type)
		}
	}
}
