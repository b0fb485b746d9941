/*
 * A compact order panel. It inflates a layout of order-status menu items and gives each one a
 * label and an icon. Clicks on the items open an order list page, or the prize page, through the
 * injected OrderService. Callers push badge numbers in with updateBadgeCounts, or clear them with
 * refresh. The service must already be injected before any click is handled.
 */
package com.priririx.tech.module.my.views

import android.content.Context
import android.support.v4.app.FragmentManager
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.module.my.R
import com.priririx.tech.module.my.bean.OrderOverviewBean
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.OrderService
import kotlinx.android.synthetic.main.my_view_my_order_entry.view.*

class MyOrderEntryView : FrameLayout {

    // Filled by Router.inject in the init block rather than passed in. Because it is lateinit, any
    // click handled before injection would throw.
    @Autowired
    lateinit var mOrderService: OrderService

    // Init blocks run after the super constructor and before each secondary constructor's body. So
    // injection happens whichever of the three constructors is used.
    init {
        Router.inject(this)
    }

    // The three constructors repeat the same inflate, labelling and click wiring. A change to one
    // must be copied to the other two, or views built from XML and from code will behave
    // differently.
    constructor(context: Context) : super(context){
        View.inflate(context, R.layout.my_view_my_order_entry, this)

        menu_pending_pay.setItem("待付款", R.drawable.acc_ic_my_pending_pay)
        menu_pending_set_address.setItem("待填地址", R.drawable.acc_ic_my_pending_set_address)
        menu_pend_receive.setItem("待收货", R.drawable.acc_ic_my_pending_receive)
        menu_pending_comment.setItem("待评价", R.drawable.acc_ic_my_pending_comment)
        menu_prize.setItem("我的奖品", R.drawable.acc_ic_my_prize)

        // Type codes passed on are: see-more 0, set-address 1, pending-pay 2, receive 3, comment
        // 4. These codes do not follow the order in which the items are labelled above.
        txt_see_more.rxClick{
            this.openOrderList(0)
        }
        menu_pending_pay.rxClick {
            this.openOrderList(2)
        }
        menu_pending_set_address.rxClick {
            this.openOrderList(1)
        }
        menu_pend_receive.rxClick {
            this.openOrderList(3)
        }
        menu_pending_comment.rxClick {
            this.openOrderList(4)
        }
        // The prize item takes no type code and goes to its own page instead of the order list.
        menu_prize.rxClick {
            mOrderService.navigateToPrizeOrderListPage(getActivity())
        }

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        View.inflate(context, R.layout.my_view_my_order_entry, this)

        menu_pending_pay.setItem("待付款", R.drawable.acc_ic_my_pending_pay)
        menu_pending_set_address.setItem("待填地址", R.drawable.acc_ic_my_pending_set_address)
        menu_pend_receive.setItem("待收货", R.drawable.acc_ic_my_pending_receive)
        menu_pending_comment.setItem("待评价", R.drawable.acc_ic_my_pending_comment)
        menu_prize.setItem("我的奖品", R.drawable.acc_ic_my_prize)

        txt_see_more.rxClick{
            this.openOrderList(0)
        }
        menu_pending_pay.rxClick {
            this.openOrderList(2)
        }
        menu_pending_set_address.rxClick {
            this.openOrderList(1)
        }
        menu_pend_receive.rxClick {
            this.openOrderList(3)
        }
        menu_pending_comment.rxClick {
            this.openOrderList(4)
        }
        menu_prize.rxClick {
            mOrderService.navigateToPrizeOrderListPage(getActivity())
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        View.inflate(context, R.layout.my_view_my_order_entry, this)

        menu_pending_pay.setItem("待付款", R.drawable.acc_ic_my_pending_pay)
        menu_pending_set_address.setItem("待填地址", R.drawable.acc_ic_my_pending_set_address)
        menu_pend_receive.setItem("待收货", R.drawable.acc_ic_my_pending_receive)
        menu_pending_comment.setItem("待评价", R.drawable.acc_ic_my_pending_comment)
        menu_prize.setItem("我的奖品", R.drawable.acc_ic_my_prize)

        txt_see_more.rxClick{
            this.openOrderList(0)
        }
        menu_pending_pay.rxClick {
            this.openOrderList(2)
        }
        menu_pending_set_address.rxClick {
            this.openOrderList(1)
        }
        menu_pend_receive.rxClick {
            this.openOrderList(3)
        }
        menu_pending_comment.rxClick {
            this.openOrderList(4)
        }
        menu_prize.rxClick {
            mOrderService.navigateToPrizeOrderListPage(getActivity())
        }
    }

    fun setup(fragmentManager: FragmentManager) {

    }

    // Does not fetch anything. Passing null resets all four status badges to zero.
    fun refresh() {
        this.updateBadgeCounts(null)
    }

    // With null, every badge is set to 0. Otherwise each badge takes its matching bean field, for
    // example awaitPayAmount goes to the pending-pay item. The prize item is never given a count.
    fun updateBadgeCounts(bean: OrderOverviewBean?) {
        if(bean == null){
            menu_pending_pay.setCount(0)
            menu_pending_set_address.setCount(0)
            menu_pend_receive.setCount(0)
            menu_pending_comment.setCount(0)
        }else{
            menu_pending_pay.setCount(bean!!.awaitPayAmount)
            menu_pending_set_address.setCount(bean!!.awaitWriteAddress)
            menu_pend_receive.setCount(bean!!.awaitReceiveAmount)
            menu_pending_comment.setCount(bean!!.awaitCommentAmount)
        }
    }

    // Forwards the type code together with the host activity found by getActivity(), so navigation
    // starts from the screen holding this view.
    private fun openOrderList(orderType:Int){
        mOrderService.navigateToOrderListPage(orderType,getActivity())
    }


}
