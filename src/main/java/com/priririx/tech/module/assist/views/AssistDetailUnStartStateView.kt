/*
 * Shows the not-yet-started state of an assist detail page: a free-order rate summary plus one of
 * two buttons, chosen by `bean.isValid()`. When the bean is valid, a pulsing create button reports
 * clicks to the caller's `ActionCallback`. Otherwise a button opens the assist home page and
 * closes the current activity. The view observes its activity's lifecycle, so pausing cancels the
 * pulse and resuming restarts it. `pulseAnimatorSet` is the state shared by these paths.
 */
package com.priririx.tech.module.assist.views

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.OnLifecycleEvent
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.module.assist.R
import com.priririx.tech.module.assist.bean.AssistDetailBean
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.AssistService
import kotlinx.android.synthetic.main.assist_view_assist_detail_unstart_state.view.*

class AssistDetailUnStartStateView : LinearLayout, LifecycleObserver {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?,
                defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // Lifecycle observation is added only when the hosting activity is a `LifecycleOwner`.
    // Otherwise pause and resume never reach this view.
    init {
        Router.inject(this)
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        inflate(context, R.layout.assist_view_assist_detail_unstart_state, this)
        (getActivity() as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }


    fun bindData(bean: AssistDetailBean, callback: ActionCallback) {
        this.freeRateDescView.setRates(bean.freeOrderRateAvg, bean.freeOrderRateHight)

        btnCreateAssist.rxClick {
            callback.onAction()
        }

        // After navigating away, the current activity is finished so it does not stay behind the
        // assist home page.
        btnChooseOtherAssist.rxClick {
            mAssistService.navigateToAssistHomePage(getActivity())
            getActivity()?.finish()
        }

        // Buttons are shown or hidden before `startPulseAnimation` runs, because it returns early
        // unless `btnCreateAssist` is visible.
        if (bean.isValid()) {
            btnCreateAssist.show()
            btnChooseOtherAssist.gone()
            startPulseAnimation()
        } else {
            btnCreateAssist.gone()
            btnChooseOtherAssist.show()
        }
    }

    // Cancelling leaves `isRunning` false, so the next resume builds and starts a fresh set.
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        pulseAnimatorSet?.cancel()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        startPulseAnimation()
    }

    @Autowired
    lateinit var mAssistService: AssistService


    // Null until the first pulse starts. Each start replaces it with a new set.
    private var pulseAnimatorSet: AnimatorSet? = null

    private fun startPulseAnimation() {
        if (btnCreateAssist.visibility != View.VISIBLE) return
        // Stops a second set from stacking on the first when both `bindData` and `onResume` start
        // the pulse.
        if (pulseAnimatorSet?.isRunning == true) return

        // Scale goes 1.0 → 1.15 → 1.0 and repeats forever. With the set's 1200 ms duration and
        // linear interpolator applied to both children, the button grows for 600 ms, then shrinks
        // for 600 ms.
        val pulseAnimatorX = ObjectAnimator.ofFloat(btnCreateAssist, "scaleX", 1.0f, 1.15f, 1.0f).apply {
            repeatCount = ValueAnimator.INFINITE
        }
        val pulseAnimatorY = ObjectAnimator.ofFloat(btnCreateAssist, "scaleY", 1.0f, 1.15f, 1.0f).apply {
            repeatCount = ValueAnimator.INFINITE
        }
        pulseAnimatorSet = AnimatorSet().apply {
            interpolator = LinearInterpolator()
            duration = 1200
            play(pulseAnimatorX).with(pulseAnimatorY)
        }
        pulseAnimatorSet?.start()
    }

    // Supplied through `bindData` and invoked when the create button is clicked.
    interface ActionCallback {
        fun onAction()
    }
}
