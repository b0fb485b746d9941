/*
 * Binds each order the user created to one row. The row shows start time, status, a progress bar,
 * goods info and at most one of three state panels. The ongoing panel has a countdown, which
 * onViewRecycled stops when the row is recycled. All rows share one layout and one constant view
 * type.
 */
package com.priririx.tech.module.assist.app.order

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.base.adapter.YmdAdapter
import com.priririx.tech.base.views.assist.AssistProgressBar
import com.priririx.tech.module.assist.R
import com.priririx.tech.module.assist.bean.AssistOrderBean
import com.priririx.tech.module.assist.views.AssistOrderFailView
import com.priririx.tech.module.assist.views.AssistOrderGoodsView
import com.priririx.tech.module.assist.views.AssistOrderOngoingView
import com.priririx.tech.module.assist.views.AssistOrderSuccessView

class CreatorAssistOrderListAdapter(
        layoutManager: RecyclerView.LayoutManager, list: List<AssistOrderBean>?
) : YmdAdapter<AssistOrderBean>(layoutManager, list) {
    override fun createItemHolder(root: View, viewType: Int): RecyclerAdapter.ViewHolder =
            OrderHolder(root)

    override fun getItemLayoutRes(viewType: Int): Int = R.layout.assist_item_creator_assist_order

    /**
     * Every position reports the same type, 2, so all rows use the single layout from
     * getItemLayoutRes.
     */
    override fun getBaseItemViewType(position: Int): Int = 2

    /**
     * Only OrderHolder owns an ongoing panel. Its stopCountdown is called as the row is recycled,
     * before the holder is rebound to another order.
     */
    override fun onViewRecycled(holder: RecyclerAdapter.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is OrderHolder) {
            holder.ongoingView.stopCountdown()
        }
    }

    private inner class OrderHolder(root: View) : RecyclerAdapter.ViewHolder(root) {
        private val topSpace: View = itemView.findViewById(R.id.topSpace)
        private val timeDesc = itemView.findViewById<TextView>(R.id.txtTimeDesc)
        private val statusText = itemView.findViewById<TextView>(R.id.txtAssistStatus)
        private val progressBar = itemView.findViewById<AssistProgressBar>(R.id.assistProgressBar)
        private val goodsView = itemView.findViewById<AssistOrderGoodsView>(R.id.assistOrderGoodsView)
        /**
         * Left public so onViewRecycled can reach it.
         */
        val ongoingView = itemView.findViewById<AssistOrderOngoingView>(R.id.orderOngoingView)
        private val successView = itemView.findViewById<AssistOrderSuccessView>(R.id.orderSuccessView)
        private val failView = itemView.findViewById<AssistOrderFailView>(R.id.orderFailView)

        override fun onBindItem(position: Int) {
            val order = mDataList[position]
            // Only the first row shows the top spacer.
            if (position == 0) {
                topSpace.show()
            } else {
                topSpace.gone()
            }
            timeDesc.setTxt(order.startTime + "发起")
            statusText.setTxt(order.getStatusName())
            progressBar.setLabels(order.getCurrentFreeRate(), order.freeOrderRateHight)
            progressBar.setProgress(order.getProgress())
            goodsView.bindData(order, true)
            // All three panels are hidden first because a recycled holder may still show a panel
            // from a previous order.
            ongoingView.gone()
            successView.gone()
            failView.gone()

            // Cancellation or invalidity takes priority over any other state, so a canceled order
            // that is still ongoing shows the fail panel. Otherwise, an ongoing or full order
            // shows the countdown panel and a complete order shows success. Any other state leaves
            // all three panels hidden.
            if (order.isCanceled() || !order.isValid()) {
                failView.show()
            } else {
                when {
                    order.isOngoing() || order.isFull() -> {
                        ongoingView.show()
                        ongoingView.bindData(order)
                    }
                    order.isComplete() -> successView.show()
                }
            }
        }
    }
}
