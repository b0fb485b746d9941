/*
 * Binds OrderBean rows into cards with a header, a goods area and a button bar, and opens the
 * order detail route when a card is tapped. Router services are injected when the adapter is
 * built. The callback given to the adapter goes to every row's button bar along with that row's
 * position.
 */
package com.priririx.tech.module.order.app.orderlist

import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.github.zenreren.android.core.ext.showToast
import com.priririx.tech.base.adapter.YmdAdapter
import com.priririx.tech.module.order.R
import com.priririx.tech.module.order.bean.OrderBean
import com.priririx.tech.module.order.views.OrderListButtonBar
import com.priririx.tech.module.order.views.OrderListGoodsFaceView
import com.priririx.tech.module.order.views.OrderListHeaderView
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.LoginService
import com.priririx.tech.module.router.provider.YmdService

class OrderListAdapter(layoutManager: LinearLayoutManager, dataList: List<OrderBean>?, extra: Int, private val callback: OrderListButtonBar.Callback) : YmdAdapter<OrderBean>(layoutManager, dataList, null) {

    init {
        // Fills the @Autowired service fields during construction, before any row is bound.
        Router.inject(this)
    }

    @Autowired
    lateinit var mYmdService: YmdService

    @Autowired
    lateinit var mLoginService: LoginService

    inner class OrderHolder(root: View) : RecyclerAdapter.ViewHolder(root) {

        private val spaceTop = root.findViewById<View>(R.id.space_top)
        private val headerView = root.findViewById<OrderListHeaderView>(R.id.headerView)
        private val goodsFaceView = root.findViewById<OrderListGoodsFaceView>(R.id.goodsFaceView)
        private val buttonBar = root.findViewById<OrderListButtonBar>(R.id.buttonBar)

        /**订单有效性判断，需要跳转前进行判断**/
        private fun isOrderValid(item: OrderBean): Boolean {
            // Only an order with goodsType 1 or state 1 may open; any other order shows a toast
            // saying the activity has ended and blocks navigation.
            return if (item.goodsType == 1 || item.state == 1) {
                true
            } else {
                view.context.showToast("该活动已结束")
                false
            }
        }

        override fun onBindItem(position: Int) {
            val item = mDataList[position]
            // Only the first row shows the top spacer; other rows hide it, because recycled views
            // keep their old visibility.
            if (position == 0) {
                spaceTop.show()
            } else {
                spaceTop.gone()
            }
            //头部
            headerView.show()
            headerView.bindOrderState(item.isFree(), item.orderStateName)
            //底部
            buttonBar.bindOrder(position, item, getCallback())
            goodsFaceView.bindOrder(item)
            // The click handler captures the item from this bind, checks it with isOrderValid, and
            // then navigates with the order id as arg_id.
            itemView.rxClick {
                if (isOrderValid(item)) {
                    Router.build("/module_order/order/detail")
                            .withString("arg_id", item.orderId)
                            .navigation(it.getActivity())
                }
            }
        }
    }

    override fun createItemHolder(root: View, viewType: Int): RecyclerAdapter.ViewHolder {
        return OrderHolder(root)
    }

    override fun getBaseItemViewType(position: Int): Int {
        // Every row uses the same view type, so all rows share one holder class and one layout.
        return 2
    }

    override fun getItemLayoutRes(viewType: Int): Int {
        return R.layout.order_item_order_list
    }

    /**
     * Every row gets the same callback instance, and bindOrder also receives the row position.
     */
    fun getCallback(): OrderListButtonBar.Callback {
        return callback
    }
}
