/*
 * Shows a flash-sale block with a progress text, a progress bar and a countdown timer that counts
 * down either to the sale's end or to its start. Each constructor inflates the same layout and,
 * when the context is a LifecycleOwner, registers the view so that ON_DESTROY stops the timer.
 * bindSeckill is called with each new bean and resets visibility, progress and timer from it.
 * cancelTimer stops the timer directly for callers whose context gives no lifecycle.
 */
package com.priririx.tech.module.goods.views

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.OnLifecycleEvent
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.hide
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.log.SLog
import com.priririx.tech.base.bean.SeckillBean
import com.priririx.tech.base.views.timer.OnCountDownListener
import com.priririx.tech.module.goods.R
import kotlinx.android.synthetic.main.goods_view_seckill.view.*

class GoodsSecKillView : FrameLayout, LifecycleObserver {
    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.goods_view_seckill, this)
        observeLifecycle(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        View.inflate(context, R.layout.goods_view_seckill, this)
        observeLifecycle(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.goods_view_seckill, this)
        observeLifecycle(context)
    }

    private fun observeLifecycle(context: Context) {
        // If the context is not a LifecycleOwner, the view is never registered, and only an
        // explicit cancelTimer call stops the countdown.
        val lifecycle = (context as? LifecycleOwner)?.lifecycle ?: return
        lifecycle.addObserver(this)
    }

    // The lifecycle library calls this through the annotation once the owner is destroyed.
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        cancelTimer()
    }

    fun bindSeckill(
        bean: SeckillBean?,
        countDownListener: OnCountDownListener
    ) {
        // A null bean hides only the timer, so the progress views keep whatever an earlier bind
        // set.
        if (bean == null) {
            (countDownTimer as GoodsSecKillTimer).hide()
            return
        }
        (countDownTimer as GoodsSecKillTimer).show()
        val progress = bean.progress
        // Example: a progress of 100 or more shows the sold-out text and hides the percentage,
        // while 37 shows the percentage view with 37 in its text.
        if(progress >= 100) {
            (txtProgress_100 as TextView).show()
            (txtProgress_100 as TextView).setTxt("已抢光")
            (txtProgress as TextView).gone()
        } else {
            (txtProgress_100 as TextView).gone()
            (txtProgress as TextView).show()
            (txtProgress as TextView).setTxt("已抢${progress}%")
        }
        // Values from 1 to 14 set the bar to 14, and every other value is used as given. For
        // example, 5 gives 14, 0 gives 0 and 60 gives 60.
        if(1 <= bean.progress && 14 >= bean.progress) {
            (progressBar as ProgressBar).progress = 14
        } else {
            (progressBar as ProgressBar).progress = bean.progress
        }
        // An inactive sale shows layInvalid and hides the timer, but the progress views set above
        // stay visible.
        if (!bean.isActive()) {
            layInvalid?.show()
            countDownTimer?.gone()
            return
        }
        countDownTimer?.show()
        layInvalid?.gone()
        (countDownTimer as GoodsSecKillTimer).setCountDownListener(countDownListener)
        if (bean.isOngoing) {
            (countDownTimer as GoodsSecKillTimer).setTitle("距结束：")
            // The timer is started with the remaining seconds plus five, so 120 starts it at 125.
            // A result of zero or less skips the start and calls onCountDownFinished at once, and
            // the timer view stays shown.
            val todayEndRemainingSeconds = bean.getTodayRemainingSeconds()
            if (todayEndRemainingSeconds <= 0) {
                SLog.logDebug("-------------倒计时返回0，重新获取下数据")
                countDownListener.onCountDownFinished()
                return
            }
            (countDownTimer as GoodsSecKillTimer).start(todayEndRemainingSeconds + 5)
        } else {
            // A result of -1 is handled like an inactive sale. Any other result replaces the
            // progress text with a fixed 0% on the full-text view, whatever bean.progress is,
            // while the bar keeps the bean's value.
            val beginRemainingSeconds = bean.getRemainingSeconds()
            if(beginRemainingSeconds == -1L) {
                layInvalid?.show()
                countDownTimer?.gone()
                return
            }
            (txtProgress as TextView).gone()
            (txtProgress_100 as TextView).show()
            (txtProgress_100 as TextView).setTxt("已抢0%")
            (countDownTimer as GoodsSecKillTimer).setTitle("距开始：")
            (countDownTimer as GoodsSecKillTimer).start(beginRemainingSeconds)
        }
    }

    // This is also reached from onDestroy, so it can run after the view has left the screen.
    fun cancelTimer() {
        countDownTimer?.stop()
    }

}
