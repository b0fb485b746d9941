/*
 * Fills the goods area of an order list item. It passes the order's goods fields to the embedded
 * OrderListGoodsView and picks a type flag icon from goodsType. It then chooses an amount label
 * and value from the order's state and its earnest flags, and shows the earnest-amount row only
 * when the earnest is paid.
 */
package com.priririx.tech.module.order.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.priririx.tech.module.order.R
import com.priririx.tech.module.order.bean.OrderBean
import kotlinx.android.synthetic.main.order_view_order_list_goods_face.view.*

class OrderListGoodsFaceView : RelativeLayout {

    constructor(context: Context?) : super(context){
        View.inflate(this.context, R.layout.order_view_order_list_goods_face, this)
    }


    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs){
        View.inflate(this.context, R.layout.order_view_order_list_goods_face, this)
    }


    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        View.inflate(this.context, R.layout.order_view_order_list_goods_face, this)
    }

    fun bindOrder(orderBean: OrderBean) {
        // Hidden first so that a reused view from an earlier order does not keep showing it; only
        // the isPaidEarnest branch below shows it again.
        layEarnestAmount.gone()
        goodsView.bindData(
            OrderListGoodsView.Bean(
                orderBean.goodsName,
                orderBean.goodsCover,
                orderBean.goodsSpec,
                orderBean.goodsPrice,
                orderBean.goodsFinalFreeRate,
                orderBean.orderBuyType
            )
        )
        // Any goodsType without a listed code gets resource 0, which leaves the flag image empty.
        imgTypeFlag.setImageResource(when(orderBean.goodsType){
            2 -> R.drawable.ic_chain_flag
            3 -> R.drawable.ic_assist_flag
            4 -> R.drawable.ic_checkin_flag
            5 -> R.drawable.ic_seckill_flag
            8 -> R.drawable.ic_rechange_money_flag
            else -> 0
        })

        // showStatus 5 shows exchangeMoney and returns early, which skips the earnest row and the
        // amount branches below.
        if (orderBean.showStatus == 5){
            txtAmountName.setTxt("折现金额：")
            txtAmount.setTxt(orderBean.exchangeMoney)
            return
        }

        if (orderBean.isPaidEarnest()){
            layEarnestAmount.show()
            txtEarnestAmount.setTxt(orderBean.orderPayAmount)
        }

        // Orders that are not pending payment, canceled or closed show a paid amount; orders in
        // those three states show an amount still due.
        if (!orderBean.isPendingPay() && !orderBean.isCanceled() && !orderBean.isClosed()){
            if (orderBean.isEarnestOrder()){
                txtAmountName.setTxt("尾款实付金额：")
                // Shows the text 0.00 when either omsOrderAdvance or its payAmount is null.
                txtAmount.setTxt(orderBean.omsOrderAdvance?.payAmount ?: "0.00")
            } else {
                txtAmountName.setTxt("实付金额：")
                txtAmount.setTxt(orderBean.orderPayAmount)
            }
        } else {
            // For earnest orders still due, the label depends on the earnest state: once the
            // earnest is paid, the remaining payTotal is shown; before that, orderPayAmount is
            // shown as the earnest due.
            if (orderBean.isEarnestOrder()){
                if (orderBean.isPaidEarnest()){
                    txtAmountName.setTxt("尾款应付金额：")
                    txtAmount.setTxt(orderBean.omsOrderAdvance?.payTotal)
                } else {
                    txtAmountName.setTxt("定金应付金额：")
                    txtAmount.setTxt(orderBean.orderPayAmount)
                }
            } else {
                txtAmountName.setTxt("应付金额：")
                txtAmount.setTxt(orderBean.orderPayAmount)
            }
        }
    }
}
