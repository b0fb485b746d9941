/*
 * Renders another user's assist orders in a RecyclerView with a single row layout. Each
 * ValueHolder reads its bean from the adapter's mDataList and fills the start time, status,
 * progress bar and goods view. It then shows at most one of three outcome panels: fail, ongoing or
 * success.
 */
package com.priririx.tech.module.assist.app.profile

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.base.adapter.YmdAdapter
import com.priririx.tech.base.views.assist.AssistProgressBar
import com.priririx.tech.module.assist.R
import com.priririx.tech.module.assist.bean.AssistOrderBean
import com.priririx.tech.module.assist.views.AssistOrderGoodsView
import com.priririx.tech.module.assist.views.UserAssistOrderFailView
import com.priririx.tech.module.assist.views.UserAssistOrderOngoingView
import com.priririx.tech.module.assist.views.UserAssistOrderSuccessView

class UserAssistOrderListAdapter(layoutManager: RecyclerView.LayoutManager, list: MutableList<AssistOrderBean>?)
    : YmdAdapter<AssistOrderBean>(layoutManager, list) {

    override fun createItemHolder(root: View, viewType: Int): RecyclerAdapter.ViewHolder {
        return ValueHolder(root)
    }

    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.assist_item_user_assist_order_list
    }

    override fun getBaseItemViewType(position: Int): Int {
        // Every row reports the same view type, which matches the single layout returned by
        // getItemLayoutRes.
        return 2
    }

    private inner class ValueHolder(root: View) : RecyclerAdapter.ViewHolder(root) {
        private val topSpaceView: View = root.findViewById(R.id.topSpace)
        private val timeDescView: TextView = root.findViewById(R.id.txtTimeDesc)
        private val statusView: TextView = root.findViewById(R.id.txtAssistStatus)
        private val progressBar: AssistProgressBar = root.findViewById(R.id.assistProgressBar)
        private val goodsView: AssistOrderGoodsView = root.findViewById(R.id.assistOrderGoodsView)
        private val ongoingView: UserAssistOrderOngoingView = root.findViewById(R.id.orderOngoingView)
        private val successView: UserAssistOrderSuccessView = root.findViewById(R.id.successView)
        private val failView: UserAssistOrderFailView = root.findViewById(R.id.failView)

        override fun onBindItem(position: Int) {
            val bean = mDataList[position]
            // Only the first row shows the top spacer. Because holders are recycled, the else
            // branch has to hide it again on every other row.
            if (position == 0) topSpaceView.show() else topSpaceView.gone()
            timeDescView.setTxt(bean.startTime + "发起")
            statusView.setTxt(bean.getStatusName())
            // The labels come from the current free rate and freeOrderRateHight, while the bar
            // fill is set separately from getProgress.
            progressBar.setLabels(bean.getCurrentFreeRate(), bean.freeOrderRateHight)
            progressBar.setProgress(bean.getProgress())
            goodsView.bindData(bean)
            // All three panels are hidden first because holders are recycled. Without this, a
            // panel shown for an earlier order would stay visible alongside the new one.
            ongoingView.gone()
            successView.gone()
            failView.gone()
            // The order of the checks matters. A canceled or invalid order shows the fail panel
            // even if it is also ongoing or full. An order that matches no branch shows none of
            // the three panels.
            if (bean.isCanceled() || !bean.isValid()) {
                failView.show()
            } else if (bean.isOngoing() || bean.isFull()) {
                ongoingView.show()
                ongoingView.showOrderInfo(bean)
            } else if (bean.isComplete()) {
                successView.show()
            }
        }
    }

}
