/*
 * Base for countdown views. start runs an RxTimer, keeps its disposable, fills the shared
 * countDownInfo and passes it to the subclass's onTick on each tick. When the timer completes, the
 * info is reset, drawn once more, and the listener is told the countdown finished. stop cancels
 * and redraws the reset info without notifying.
 */
package com.priririx.tech.base.views.timer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.github.zenreren.android.core.rxjava.utils.RxTimer
import com.github.zenreren.android.core.seckill.CountDownInfo
import com.github.zenreren.android.core.utils.DateUtils
import io.reactivex.disposables.Disposable

abstract class CountdownTimerView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    protected var disposable: Disposable? = null
    private val countDownInfo = CountDownInfo()
    private var countDownListener: OnCountDownListener? = null

    fun setCountDownListener(listener: OnCountDownListener) {
        countDownListener = listener
    }

    fun setCountDownListener(action: () -> Unit) {
        countDownListener = object : OnCountDownListener {
            override fun onCountDownFinished() {
                action()
            }
        }
    }

    /**
     * stop runs first, so a restart cancels the old timer and draws one reset tick before the new
     * countdown. A duration of zero or less only draws the reset state and never calls the
     * listener.
     */
    fun start(duration: Long, useInfo: Boolean = false, mode: Mode = Mode.Day) {
        stop()
        if (duration <= 0) {
            countDownInfo.reset()
            onTick(countDownInfo)
            return
        }
        // With useInfo, the timer is given countDownInfo to fill itself. Otherwise each tick value
        // is filled in by mode, Day using the Dhms helper and Hour the Hms one.
        if (useInfo) {
            disposable = RxTimer.startMillis(duration, countDownInfo, {
                onTick(countDownInfo)
            }, {
                countDownInfo.reset()
                onTick(countDownInfo)
                countDownListener?.onCountDownFinished()
            })
        } else {
            disposable = RxTimer.start(duration, {
                if (mode == Mode.Day) {
                    DateUtils.fillCountDownDhms(it, countDownInfo)
                } else {
                    DateUtils.fillCountDownHms(it, countDownInfo)
                }
                onTick(countDownInfo)
            }, {
                countDownInfo.reset()
                onTick(countDownInfo)
                countDownListener?.onCountDownFinished()
            })
        }
    }

    fun stop() {
        RxTimer.cancel(disposable)
        countDownInfo.reset()
        onTick(countDownInfo)
    }

    protected abstract fun onTick(data: CountDownInfo)

    enum class Mode {
        Day, Hour
    }
}
