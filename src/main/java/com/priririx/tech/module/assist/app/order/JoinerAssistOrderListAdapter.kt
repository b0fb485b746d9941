/*
 * Binds each order the user joined to a row. The row shows sponsor and start time, status, goods,
 * progress and a state view that binds the order and owns a countdown. A button on every row opens
 * the assist home page through the injected AssistService. Injection happens in init, so the
 * service is set before any row is bound.
 */
package com.priririx.tech.module.assist.app.order

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.base.adapter.YmdAdapter
import com.priririx.tech.base.views.assist.AssistProgressBar
import com.priririx.tech.module.assist.R
import com.priririx.tech.module.assist.bean.AssistOrderBean
import com.priririx.tech.module.assist.views.AssistOrderGoodsView
import com.priririx.tech.module.assist.views.JoinerAssistOrderStateView
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.AssistService

class JoinerAssistOrderListAdapter(
        layoutManager: RecyclerView.LayoutManager, list: List<AssistOrderBean>?
) : YmdAdapter<AssistOrderBean>(layoutManager, list) {

    /**
     * Filled by Router.inject in init. Because it is lateinit, any access before injection throws.
     */
    @Autowired
    lateinit var mAssistService: AssistService

    init {
        Router.inject(this)
    }

    override fun createItemHolder(root: View, viewType: Int): RecyclerAdapter.ViewHolder =
            OrderHolder(root)

    override fun getItemLayoutRes(viewType: Int): Int = R.layout.assist_item_joiner_assist_order

    /**
     * Every row gets the same constant view type, so one layout serves all rows.
     */
    override fun getBaseItemViewType(position: Int): Int = 2

    /**
     * The safe cast skips holders of other types. For order rows, the state view's countdown is
     * stopped when the row is recycled.
     */
    override fun onViewRecycled(holder: RecyclerAdapter.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? OrderHolder)?.run { stateView.stopCountdown() }
    }

    private inner class OrderHolder(root: View) : RecyclerAdapter.ViewHolder(root) {
        private val topSpace: View = itemView.findViewById(R.id.topSpace)
        private val timeDesc = itemView.findViewById<TextView>(R.id.txtTimeDesc)
        private val goodsView = itemView.findViewById<AssistOrderGoodsView>(R.id.assistOrderGoodsView)
        val stateView = itemView.findViewById<JoinerAssistOrderStateView>(R.id.orderStateView)
        private val statusText = itemView.findViewById<TextView>(R.id.txtAssistStatus)
        private val progressBar = itemView.findViewById<AssistProgressBar>(R.id.assistProgressBar)
        private val chooseOtherButton =
                itemView.findViewById<TextView>(R.id.btnChooseOtherActive)


        override fun onBindItem(position: Int) {
            with(mDataList[position]) {
                // Only the first row shows the top spacer.
                if (position == 0) {
                    topSpace.show()
                } else {
                    topSpace.gone()
                }
                timeDesc.setTxt(sponsor + "在" + startTime + "发起")
                statusText.setTxt(this.getStatusName())

                // Unlike the creator list, all state-specific display is left to
                // stateView.bindData instead of toggling panels here.
                goodsView.bindData(this)
                stateView.bindData(this)

                progressBar.setLabels(getCurrentFreeRate(), freeOrderRateHight)
                progressBar.setProgress(getProgress())

                // The click handler is attached on every bind. The activity passed to navigation
                // comes from getActivity on the click callback's argument.
                chooseOtherButton.rxClick {
                    mAssistService.navigateToAssistHomePage(it.getActivity())
                }
            }
        }
    }
}
