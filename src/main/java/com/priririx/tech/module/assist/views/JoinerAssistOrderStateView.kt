/*
 * Shows the state seen by someone who helped a friend's assist order. bindData writes a message
 * carrying the average free-order rate. It shows a running countdown only while the order is both
 * ongoing and valid; otherwise it stops and hides the countdown. No services are injected.
 */
package com.priririx.tech.module.assist.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.setTxt
import com.priririx.tech.module.assist.R
import com.priririx.tech.module.assist.bean.AssistOrderBean
import kotlinx.android.synthetic.main.assist_view_joiner_assist_order_state.view.*

/**
 * 参与助力界面
 */
class JoinerAssistOrderStateView : LinearLayout {

    constructor(context: Context?) : super(context) {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(context, R.layout.assist_view_joiner_assist_order_state, this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(context, R.layout.assist_view_joiner_assist_order_state, this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(context, R.layout.assist_view_joiner_assist_order_state, this)
    }

    fun bindData(data: AssistOrderBean) {
        // The message puts data.freeOrderRateAvg straight before "%", so a value of 5 reads as 5%,
        // and it contains a line break.
        txt_desc.setTxt("恭喜你，帮助好友成功助力了${data.freeOrderRateAvg}%，你也可以\n发起助力哦")
        // Both checks must pass; an ongoing but invalid order takes the else branch.
        if (data.isOngoing() && data.isValid()) {
            // Visibility is restored explicitly because an earlier bind may have hidden the timer.
            countDownTimer.visibility = View.VISIBLE
            countDownTimer.setTitle("剩余：")
            countDownTimer.start(data.getActiveRemainSeconds())
        } else {
            // The timer is stopped before hiding so one started by an earlier bind does not keep
            // running out of sight.
            countDownTimer.stop()
            countDownTimer.gone()
        }
    }

    /**
     * 停止倒计时
     */
    fun stopCountdown() {
        countDownTimer.stop()
    }
}
