/*
 * Drives the action area of an assist detail screen: it shows one of three buttons, runs the
 * countdown timer and pulses the help button. bindData resets the buttons and any pulse, passes
 * the bean to the nested status view, then picks a button by state. pulseSet is shared by
 * startPulse, cancelPulse and the lifecycle callbacks, which fire only after the view is added as
 * an observer to a Lifecycle.
 */
package com.priririx.tech.module.assist.views

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import com.github.zenreren.android.arch.exts.inflate
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.module.assist.R
import com.priririx.tech.module.assist.bean.AssistDetailBean
import kotlinx.android.synthetic.main.assist_view_assist_helper.view.*

class AssistHelperView : LinearLayout, LifecycleObserver {

    // Kept so a running pulse can be cancelled later. Cancelling does not clear it, and the
    // stopped set is replaced on the next start.
    private var pulseSet: AnimatorSet? = null

    interface Listener {
        fun onHelpClick()
        fun onChooseClick()
    }

    constructor(context: Context?) : super(context) {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        inflate(R.layout.assist_view_assist_helper)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        inflate(R.layout.assist_view_assist_helper)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        inflate(R.layout.assist_view_assist_helper)
    }

    private fun hideActionButtons() {
        btnChooseOtherAssist.gone()
        btnCreateAssist.gone()
        btnHelper.gone()
    }

    private fun startPulse() {
        // Only a visible help button pulses, and a call made while the set is running is ignored
        // so animators do not stack.
        if (btnHelper.visibility != View.VISIBLE) return
        if (pulseSet != null && pulseSet!!.isRunning) return

        // Each axis scales from 1 to 1.15 and back. With the set's 1200 ms duration and linear
        // timing, one grow-and-shrink takes 1.2 s and repeats until cancelled.
        val scaleXAnim = ObjectAnimator.ofFloat(btnHelper, "scaleX", 1f, 1.15f, 1f)
        scaleXAnim.repeatCount = ObjectAnimator.INFINITE
        val scaleYAnim = ObjectAnimator.ofFloat(btnHelper, "scaleY", 1f, 1.15f, 1f)
        scaleYAnim.repeatCount = ObjectAnimator.INFINITE

        pulseSet = AnimatorSet()
        pulseSet!!.interpolator = LinearInterpolator()
        pulseSet!!.duration = 1200
        pulseSet!!.play(scaleXAnim).with(scaleYAnim)
        pulseSet!!.start()
    }

    private fun cancelPulse() {
        pulseSet?.cancel()
    }

    fun bindData(data: AssistDetailBean, listener: Listener) {
        // Clearing the buttons and the pulse first lets a rebind with a new state start from
        // nothing, so only the button chosen below ends up visible.
        hideActionButtons()
        cancelPulse()
        stateDescView.bindData(data)
        btnChooseOtherAssist.rxClick {
            listener.onChooseClick()
        }
        btnHelper.rxClick {
            listener.onHelpClick()
        }
        // The create button reports onChooseClick, the same callback as the choose-other button;
        // only btnHelper reaches onHelpClick.
        btnCreateAssist.rxClick {
            listener.onChooseClick()
        }

        if (!data.isValid()) {
            timer.hideTimeViews()
            btnChooseOtherAssist.show()
        } else {
            btnChooseOtherAssist.gone()
            if (data.isOngoing()) {
                timer.start(data.getActiveRemainSeconds(), true)
                // For an ongoing bean, joiners and beans already at the highest rate get the
                // create button; only the remaining case shows the pulsing help button.
                if (data.isJoiner()) {
                    btnCreateAssist.show()
                } else {
                    if (data.isArriveHighFreeRate()) {
                        btnCreateAssist.show()
                    } else {
                        btnHelper.show()
                        startPulse()
                    }
                }
            } else if (data.isSuccess()) {
                // Success and the fallback remove the whole timer, while invalid and failed beans
                // only call hideTimeViews on it.
                timer.gone()
                btnCreateAssist.show()
            } else if (data.isFail()) {
                timer.hideTimeViews()
                btnCreateAssist.show()
            } else {
                // 兜底
                timer.gone()
                btnCreateAssist.show()
            }
        }
    }

    // This is not tied to the lifecycle, so the owner must call it to end the countdown.
    fun stopTimer() {
        timer.stop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        cancelPulse()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        startPulse()
    }
}
