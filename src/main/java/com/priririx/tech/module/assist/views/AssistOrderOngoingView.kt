/*
 * Shows an assist order that is still in progress, as a vertical, horizontally centred panel built
 * from one inflated layout. bindData picks one of two layouts from data.isFull(). When the order
 * is full it shows the high-rate text and a single highest-buy button. Otherwise it shows the rate
 * text with buy and invite buttons. Both buy buttons run handleOrderAction, which uses the
 * OrderService injected in each constructor to open either the pending order or a new confirm
 * page. bindData starts the countdown and stopCountdown halts it.
 */
package com.priririx.tech.module.assist.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.base.ext.joinJsonValues
import com.priririx.tech.base.share.YmdShareUtils
import com.priririx.tech.base.app.activity.YmdBaseActivity
import com.priririx.tech.module.assist.R
import com.priririx.tech.module.assist.bean.AssistOrderBean
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.bean.GoodsInfo
import com.priririx.tech.module.router.bean.OrderBuyType
import com.priririx.tech.module.router.provider.OrderService
import kotlinx.android.synthetic.main.assist_view_assist_order_ongoing_state.view.*

/**
 * 助力订单进行中
 */
class AssistOrderOngoingView : LinearLayout {

    // Filled by Router.inject in every constructor; being lateinit, reading it before injection
    // throws UninitializedPropertyAccessException.
    @Autowired
    lateinit var mOrderService: OrderService

    // The three constructors repeat the same setup, so any change must be copied to all of them;
    // XML inflation goes through the two- and three-argument forms.
    constructor(context: Context?) : super(context) {
        Router.inject(this)
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(context, R.layout.assist_view_assist_order_ongoing_state, this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        Router.inject(this)
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(context, R.layout.assist_view_assist_order_ongoing_state, this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        Router.inject(this)
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(context, R.layout.assist_view_assist_order_ongoing_state, this)
    }

    // Each call sets the click handlers again and restarts the countdown from
    // data.getActiveRemainSeconds().
    fun bindData(data: AssistOrderBean) {
        // In both branches exactly one buy button is visible, and invite is offered only while the
        // order is not full.
        if (data.isFull()) {
            highFreeRateDescView.show()
            freeRateDescView.gone()
            btn_highest_buy.show()
            btn_buy.gone()
            btn_invite_friends.gone()
        } else {
            highFreeRateDescView.gone()
            freeRateDescView.show()
            btn_highest_buy.gone()
            btn_buy.show()
            btn_invite_friends.show()
        }
        // Rates are set even when freeRateDescView is hidden, so it already holds the current
        // values if a later bind shows it.
        freeRateDescView.setRates(data.freeOrderRateAvg, data.freeOrderRateHight)
        countDownTimer.setTitle("剩余：")

        // The share dialog appears only when the host activity is a YmdBaseActivity; with any
        // other activity, or none, the click does nothing.
        btn_invite_friends.rxClick {
            getActivity()?.let { activity ->
                (activity as? YmdBaseActivity)?.apply {
                    showShareActiveDialog {
                        shareOrder(activity, data)
                    }
                }
            }
        }

        btn_buy.rxClick {
            handleOrderAction(data)
        }
        btn_highest_buy.rxClick {
            handleOrderAction(data)
        }

        countDownTimer.start(data.getActiveRemainSeconds())
    }

    // nullToEmpty turns each missing field into an empty string before it reaches the share call.
    private fun shareOrder(activity: Activity, data: AssistOrderBean) {
        YmdShareUtils.shareAssistance(activity,
                data.productName.nullToEmpty(),
                data.assistanceId.nullToEmpty(),
                data.id.nullToEmpty(),
                data.productCoverPic.nullToEmpty())
    }

    // A waiting unpaid order takes priority, so the user is sent to that order instead of starting
    // a second one.
    private fun handleOrderAction(data: AssistOrderBean) {
        if (data.hasPendingPayOrder()) {
            mOrderService.navigateOrderDetailPage(getActivity(), data.orderId.toString())
        } else {
            // salePrice fills both price arguments and falls back to "0.00" when null; buy type is
            // FULL_FREE, and assistanceId and id tie the order to this assist.
            val goodsInfo = GoodsInfo(data.productId,
                    data.productName,
                    data.productCoverPic,
                    data.spJson.joinJsonValues(),
                    data.salePrice ?: "0.00",
                    data.salePrice ?: "0.00",
                    data.getCurrentFreeRate(),
                    data.skuCode,
                    3,
                    OrderBuyType.FULL_FREE,
                    data.assistanceId, data.id)
            mOrderService.navigateToOrderConfirmPage(getActivity(), goodsInfo)
        }
    }

    /**
     * 停止倒计时
     */
    fun stopCountdown() {
        countDownTimer.stop()
    }
}
