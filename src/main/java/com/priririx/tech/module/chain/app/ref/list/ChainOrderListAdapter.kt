/*
 * Adapter for chain order rows, with one layout, one holder and view type 0 for every position.
 * Each row is bound from mDataList to a ChainOrderItemView, and when a row is recycled its item
 * view's refreshCountdown is called.
 */
package com.priririx.tech.module.chain.app.ref.list

import android.support.v7.widget.RecyclerView
import android.view.View
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.base.adapter.YmdAdapter
import com.priririx.tech.module.chain.R
import com.priririx.tech.module.chain.app.ref.list.views.ChainOrderItemView
import com.priririx.tech.module.chain.bean.ChainOrderBean

class ChainOrderListAdapter(layoutManager: RecyclerView.LayoutManager) : YmdAdapter<ChainOrderBean>(layoutManager)
{
    override fun getItemLayoutRes(headerSize: Int): Int = R.layout.chain_item_chain_order_list

    override fun createItemHolder(root: View, headerSize: Int): RecyclerAdapter.ViewHolder = ChainHolder(root)

    override fun getBaseItemViewType(position: Int): Int = 0

    private inner class ChainHolder(root: View) : RecyclerAdapter.ViewHolder(root)
    {
        /**
         * Left public inside the private holder so that onViewRecycled can reach it.
         */
        val chainOrderItemView: ChainOrderItemView = root.findViewById(R.id.chainOrderItemView)

        override fun onBindItem(position: Int)
        {
            val chainOrderBean = mDataList[position]
            chainOrderItemView.bindData(chainOrderBean)
        }
    }

    override fun onViewRecycled(holder: RecyclerAdapter.ViewHolder)
    {
        super.onViewRecycled(holder)
        // super runs first, then only ChainHolder rows are acted on, and any other holder type
        // passes through untouched.
        if (holder is ChainHolder)
        {
            holder.chainOrderItemView.refreshCountdown()
        }
    }


}
