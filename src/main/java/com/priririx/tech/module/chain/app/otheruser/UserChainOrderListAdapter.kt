/*
 * Binds each ChainOrderBean into one row layout made of custom views: frame, goods, participant
 * group, time description and state. Each holder finds its child views once, when it is created.
 * On every bind it refills all of them from mDataList at that position. When a row is recycled,
 * its state view's timer is stopped, so the reused row does not keep running a timer for its old
 * order.
 */
package com.priririx.tech.module.chain.app.otheruser

import android.support.v7.widget.RecyclerView
import android.view.View
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.base.adapter.YmdAdapter
import com.priririx.tech.module.chain.R
import com.priririx.tech.module.chain.bean.ChainOrderBean
import com.priririx.tech.module.chain.views.ChainOrderFrameView
import com.priririx.tech.module.chain.views.ChainOrderGoodsView
import com.priririx.tech.module.chain.views.ChainOrderTimeDescView
import com.priririx.tech.module.chain.views.ChainOrderUserGroupView
import com.priririx.tech.module.chain.views.UserChainOrderStateView

class UserChainOrderListAdapter(layoutManager: RecyclerView.LayoutManager, list: List<ChainOrderBean>?)
    : YmdAdapter<ChainOrderBean>(layoutManager, list) {

    /**
     * Every position returns the same type, 2, so one holder class and one layout serve the whole
     * list.
     */
    override fun getBaseItemViewType(i: Int): Int = 2

    override fun createItemHolder(root: View, type: Int): RecyclerAdapter.ViewHolder = OrderHolder(root)

    override fun getItemLayoutRes(position: Int): Int = R.layout.chain_item_user_chain_order_list

    /**
     * Only OrderHolder has a state view. Any other holder passes through with just the base
     * recycling.
     */
    override fun onViewRecycled(holder: RecyclerAdapter.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is OrderHolder) {
            holder.getStateView().stopTimer()
        }
    }

    private inner class OrderHolder(root: View) : RecyclerAdapter.ViewHolder(root) {

        private val frameView = root.findViewById<ChainOrderFrameView>(R.id.chainOrderFrameView)
        private val stateView = root.findViewById<UserChainOrderStateView>(R.id.orderStateView)
        private val goodsView = root.findViewById<ChainOrderGoodsView>(R.id.chainOrderGoodsView)
        private val userGroupView = root.findViewById<ChainOrderUserGroupView>(R.id.userGroupView)
        private val timeDescView = root.findViewById<ChainOrderTimeDescView>(R.id.timeDescView)

        fun getStateView(): UserChainOrderStateView = stateView

        override fun onBindItem(position: Int) {
            // The adapter position is used directly as the index, so it must lie within mDataList.
            val bean = mDataList[position]

            frameView.setOrderLevel(bean)

            goodsView.bindData(bean)
            // The background is set to transparent after binding the goods.
            goodsView.setBackgroundResource(R.color.transparent)

            // The participant group is drawn from three values together: dominosNum, the record
            // list and the order status.
            userGroupView.setUsers(bean.dominosNum, bean.recordList, bean.status)

            timeDescView.bindData(bean, false)

            stateView.bindData(bean)
        }
    }
}
