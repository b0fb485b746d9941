/*
 * Shows the failed state of an assist order. Every constructor runs the same steps: inject the
 * router service, stack children vertically and centred, inflate the fail-state layout and hide
 * its countdown timer. The last step wires the choose-other button to the assist home page. The
 * service comes from the companion ISyringe class through Router inject.
 */
package com.priririx.tech.module.assist.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.base.views.timer.SimpleDayCountDownTimer
import com.priririx.tech.module.assist.R
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.AssistService

class AssistOrderFailView : LinearLayout {

    /**
     * Left unset until Router inject runs in the constructor; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Autowired
    lateinit var mAssistService: AssistService

    constructor(context: Context): super(context) {
        // Injection comes first so the field is set before the button's click handler can use it.
        Router inject this
        // Orientation and gravity are set before inflating, so the inflated children are laid out
        // in a centred vertical column.
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        inflate(context, R.layout.assist_view_assist_order_fail_state, this)
        // The layout includes a countdown timer, and it is hidden right away, so this view never
        // shows a countdown.
        findViewById<SimpleDayCountDownTimer>(R.id.countDownTimer).hideTimer()
        findViewById<Button>(R.id.btnChooseOtherActive).rxClick {
            // Navigation starts from the activity that hosts this view, as found by getActivity.
            mAssistService.navigateToAssistHomePage(getActivity())
        }
    }
    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet) {
        Router inject this
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        inflate(context, R.layout.assist_view_assist_order_fail_state, this)
        findViewById<SimpleDayCountDownTimer>(R.id.countDownTimer).hideTimer()
        findViewById<Button>(R.id.btnChooseOtherActive).rxClick {
            mAssistService.navigateToAssistHomePage(getActivity())
        }
    }
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int): super(context, attributeSet, defStyleAttr) {
        Router inject this
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        inflate(context, R.layout.assist_view_assist_order_fail_state, this)
        findViewById<SimpleDayCountDownTimer>(R.id.countDownTimer).hideTimer()
        findViewById<Button>(R.id.btnChooseOtherActive).rxClick {
            mAssistService.navigateToAssistHomePage(getActivity())
        }
    }

}
