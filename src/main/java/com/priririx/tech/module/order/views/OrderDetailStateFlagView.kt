/*
 * Shows an order's status banner, made of a title, an optional subtitle and a flag icon, inflated
 * from one layout into a frame. bindOrder checks the order's state predicates in a fixed order and
 * passes the first match's texts and icon to showState. bindPrizeOrder does the same for prize
 * orders, using only whether an address is set. showState is the one place that writes the three
 * views, so each bind replaces what the previous bind showed.
 */
package com.priririx.tech.module.order.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.seckill.CountDownInfo
import com.github.zenreren.android.core.utils.DateUtils
import com.priririx.tech.module.order.R
import com.priririx.tech.module.order.bean.IOrder
import com.priririx.tech.module.order.bean.PrizeOrderBean
import kotlinx.android.synthetic.main.order_view_order_detail_state_flag.view.*

class OrderDetailStateFlagView : FrameLayout {

    // Reused buffer that DateUtils.fillCountDownDhms fills for the pending-receive subtitle. It
    // keeps its values between binds, but that branch refills it before reading it.
    private val countDownInfo: CountDownInfo = CountDownInfo()

    constructor(context: Context) : super(context){
        View.inflate(this.context, R.layout.order_view_order_detail_state_flag, this)
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        View.inflate(this.context, R.layout.order_view_order_detail_state_flag, this)
    }


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        View.inflate(this.context, R.layout.order_view_order_detail_state_flag, this)
    }

    // Predicates are tried from top to bottom and only the first true one applies, so an order
    // matching several states gets the earlier banner. Complete, rechange-money-success and
    // pending-comment orders all share one banner.
    fun bindOrder(iOrder: IOrder) {
        when {
            iOrder.isPendingPay() -> {
                showState(
                    "等待买家付款",
                    iOrder.expireTime + "未付款，订单将自动取消",
                    R.drawable.order_ic_order_pending_pay
                )
            }

            iOrder.isPendingSetAddress() ->{
                showState(
                    "等待买家填写地址",
                    "地址未填，不能发货",
                    R.drawable.order_ic_order_pending_set_address
                )
            }

            iOrder.isPendingDelivery() -> {
                showState(
                    "卖家正在发货",
                    null,
                    R.drawable.order_ic_order_pending_receive
                )
            }

            iOrder.isPendingReceive() -> {
                // Without a delivery time the subtitle shows the whole autoReceiveDays count; with
                // one, it shows the remaining time.
                val delayStr = if (iOrder.orderDeliveryTime.isNullOrEmpty()){
                    "还剩余${iOrder.autoReceiveDays}天自动确认"
                } else{
                    // The millisecond result is cut down to whole seconds; for example, 90,000,000
                    // ms becomes 90,000 s, which is 25 hours.
                    val secondsLeft = DateUtils.millisUntilDaysFromDateTime(iOrder.orderDeliveryTime.nullToEmpty(), iOrder.autoReceiveDays) / 1000
                    // Only the day and hour fields from the filled buffer reach the text, so
                    // minutes and seconds are dropped.
                    DateUtils.fillCountDownDhms(secondsLeft, countDownInfo)
                    "还剩余${countDownInfo.day}天${countDownInfo.hour}小时自动确认"
                }
                showState(
                    "卖家已发货",
                    delayStr,
                    R.drawable.order_ic_order_pending_receive
                )
            }

            iOrder.isComplete() || iOrder.isRechangeMoneySuccess() || iOrder.isPendingComment() -> {
                showState(
                    "交易成功",
                    null,
                    R.drawable.order_ic_order_complete
                )
            }

            iOrder.isClosed() -> {
                showState(
                    "交易关闭",
                    "订单已退款，可以继续购买",
                    R.drawable.order_ic_order_closed
                )
            }

            iOrder.isCanceled() -> {
                showState(
                    "订单已取消",
                    null,
                    R.drawable.order_ic_order_canceled
                )
            }

            iOrder.isRefund() -> {
                showState(
                    "已收货，退款/退货成功",
                    null,
                    R.drawable.order_ic_order_complete
                )
            }

            iOrder.isTradeFailed() -> {
                showState(
                    "交易失败",
                    "支付未成功，请联系客服进行处理",
                    R.drawable.order_ic_order_trade_fail
                )
            }

            else -> {
                // Any order that matches no predicate gets an empty title, no subtitle and the
                // canceled icon.
                showState(
                    "",
                    null,
                    R.drawable.order_ic_order_canceled
                )
            }
        }
    }

    // Prize orders get one of two banners, chosen only by isAddressSet; no other prize state is
    // checked.
    fun bindPrizeOrder(orderBean: PrizeOrderBean) {
        if (!orderBean.isAddressSet){
            showState(
                "等待填写地址",
                "地址未填，不能发货",
                R.drawable.order_ic_order_pending_set_address
            )
        } else {
            showState(
                "奖品已发货",
                null,
                R.drawable.order_ic_order_pending_receive
            )
        }
    }

    // Every branch above ends here. Title and icon are always written, so nothing from an earlier
    // bind stays on screen.
    private fun showState(title: String, subTitle: String?, imageRes: Int) {
        txt_title.setTxt(title)
        // The subtitle is set even when null. It is hidden whenever it is null or empty, shown otherwise.
        txt_sub_title.setTxt(subTitle)
        if (subTitle.isNullOrEmpty()){
            txt_sub_title.gone()
        } else {
            txt_sub_title.show()
        }
        img_flag.setImageResource(imageRes)
    }
}
