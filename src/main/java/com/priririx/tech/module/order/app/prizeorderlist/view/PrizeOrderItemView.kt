/*
 * Inflates a vertical prize-order row and fills it from one PrizeOrderBean: cover, name, amounts
 * and the action buttons, which depend on whether the address is confirmed. Tapping the whole row
 * or the detail button opens the prize order detail route with the order id. Tapping the
 * add-address button hands the row position and bean to the Callback passed into bindData. The
 * three constructors differ only in the super call, and each inflates the same layout into this
 * view so the synthetic view references resolve.
 */
package com.priririx.tech.module.order.app.prizeorderlist.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.image.ext.load
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.module.order.R
import com.priririx.tech.module.order.bean.PrizeOrderBean
import com.priririx.tech.module.router.Router
import kotlinx.android.synthetic.main.order_view_prize_order_item.view.*

class PrizeOrderItemView : LinearLayout {

    // Receives only add-address taps; detail navigation is handled inside the view without it.
    interface Callback {

        /**
         * position is the value given to bindData, so the receiver can find the row again.
         */
        fun onItemClick(position: Int, data: PrizeOrderBean)
    }

    constructor(context: Context?) : super(context) {
        // Set before inflating so the inflated children stack vertically; each constructor repeats
        // both steps.
        orientation = VERTICAL
        // Passing this as root attaches the layout's children directly to this LinearLayout.
        View.inflate(context, R.layout.order_view_prize_order_item, this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        View.inflate(context, R.layout.order_view_prize_order_item, this)
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
        View.inflate(context, R.layout.order_view_prize_order_item, this)
    }

    // Sets visibility of every conditional child on each call, so a recycled row never keeps state
    // from a previous bean.
    fun bindData(data: PrizeOrderBean, position: Int, callback: Callback) {
        // Only the first row shows the top spacer, giving the list a gap above its first item.
        if (position == 0) {
            topSpace.show()
        } else {
            topSpace.gone()
        }
        //左边商品封面
        imgGoodsCover.load(data.prizePic, placeholder = R.drawable.pic_default)
        //商品实际支付的抽奖券
        txtAmount.setTxt("0")
        //商品的抽奖券总数
        txtGoodsPrice.setTxt(data.prizeAmount)
        //商品名称
        txtGoodsName.setTxt(data.prizeName)


        // isConfirmAddress 0 shows only add address; any other value shows only see detail; the
        // express button is hidden in both branches.
        if (data.isConfirmAddress == 0) {
            btnAddAddress.show()
            btnSeeDetail.gone()
            btnSeeExpress.gone()
        } else {
            btnAddAddress.gone()
            btnSeeExpress.gone()
            btnSeeDetail.show()
        }
        // The detail button and the whole row both lead to the same detail screen for data.id.
        btnSeeDetail.rxClick {
            navigateToDetail(data.id)
        }
        // The click is handed off with the bound position and bean rather than handled here.
        btnAddAddress.rxClick {
            callback.onItemClick(position, data)
        }
        // Registers the click on this row view itself, not on a child.
        rxClick {
            navigateToDetail(data.id)
        }
    }


    // Sends the order id to the detail route under the key arg_id.
    private fun navigateToDetail(id: String) {
        // Resolves the hosting activity from this view's context for the router call.
        val activity = getActivity()
        val bundle = Bundle().apply {
            putString("arg_id", id)
        }
        Router.navigate("/module_order/prize/order/detail", activity, bundle, true)
    }
}
