/*
 * Builds the screen shown while a user's assist order is in progress. The constructors inflate the
 * ongoing layout into this vertical LinearLayout and wire btnChooseOtherActive to the assist home
 * page. showOrderInfo then fills the rate views and the countdown from an AssistOrderBean. Because
 * showOrderInfo looks up views inside the inflated layout, it must be called only after
 * construction. The three constructors repeat the same setup and must be kept in step.
 */
package com.priririx.tech.module.assist.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.base.views.assist.AssistFreeRateDescView
import com.priririx.tech.base.views.assist.AssistHighestFreeRateDescView
import com.priririx.tech.base.views.timer.SimpleDayCountDownTimer
import com.priririx.tech.module.assist.R
import com.priririx.tech.module.assist.bean.AssistOrderBean
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.AssistService

/**
 * 用户助力中界面
 */
class UserAssistOrderOngoingView : LinearLayout {

    /**
     * Read only inside the click handler; since it is lateinit, the handler throws
     * UninitializedPropertyAccessException if it is still unset.
     */
    @Autowired
    lateinit var mAssistService: AssistService

    /**
     * Each call looks up the views by id again rather than caching them. It sets visibility, rates
     * and the timer from the given data alone.
     */
    fun showOrderInfo(data: AssistOrderBean) {

        // Exactly one of the two rate views is visible. When data.isFull() is true, the
        // highest-rate view is shown and freeRateDescView is gone; otherwise the reverse.
        if (data.isFull()) {
            findViewById<AssistHighestFreeRateDescView>(R.id.highFreeRateDescView).show()
            findViewById<AssistFreeRateDescView>(R.id.freeRateDescView).gone()
        } else {
            findViewById<AssistHighestFreeRateDescView>(R.id.highFreeRateDescView).gone()
            findViewById<AssistFreeRateDescView>(R.id.freeRateDescView).show()
        }

        // Runs in both branches, so freeRateDescView holds the current average and highest rates
        // even while hidden. For example, after an order whose isFull() is true, the view is gone
        // but still updated.
        findViewById<AssistFreeRateDescView>(R.id.freeRateDescView).setRates(
            data.freeOrderRateAvg,
            data.freeOrderRateHight
        )
        // The title and start value are set on every call; start receives whatever
        // getActiveRemainSeconds() returns for this order.
        findViewById<SimpleDayCountDownTimer>(R.id.countDownTimer).setTitle("剩余：")
        findViewById<SimpleDayCountDownTimer>(R.id.countDownTimer).start(data.getActiveRemainSeconds())
    }

    constructor(context: Context?) : super(context) {
        Router.inject(this)
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // Inflation must precede the findViewById calls, since the button and every view used by
        // showOrderInfo live in this layout.
        View.inflate(context, R.layout.assist_view_user_assist_order_ongoing, this)
        findViewById<Button>(R.id.btnChooseOtherActive).rxClick {
            mAssistService.navigateToAssistHomePage(getActivity())
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        Router.inject(this)
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(context, R.layout.assist_view_user_assist_order_ongoing, this)
        findViewById<Button>(R.id.btnChooseOtherActive).rxClick {
            mAssistService.navigateToAssistHomePage(getActivity())
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        Router.inject(this)
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(context, R.layout.assist_view_user_assist_order_ongoing, this)
        findViewById<Button>(R.id.btnChooseOtherActive).rxClick {
            mAssistService.navigateToAssistHomePage(getActivity())
        }
    }
}
