/*
 * Countdown view with a title and separate day, hour, minute, second and millisecond fields,
 * inflated into the `CountdownTimerView` base. `onTick` copies each field of a `CountDownInfo`
 * into its text view. `hideTimeViews` calls `disable` on all five time fields and leaves the title
 * alone. `setup` only sets the title text.
 */
package com.priririx.tech.module.assist.views

import android.content.Context
import android.util.AttributeSet
import com.github.zenreren.android.arch.exts.inflate
import com.github.zenreren.android.core.ext.disable
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.seckill.CountDownInfo
import com.priririx.tech.base.views.timer.CountdownTimerView
import com.priririx.tech.module.assist.R
import kotlinx.android.synthetic.main.assist_view_assist_help_timer.view.*

class AssistHelpTimer : CountdownTimerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?,
                defStyle: Int) : super(context, attrs, defStyle)

    init {
        inflate(R.layout.assist_view_assist_help_timer)
    }

    // Overrides the base hook. Each call writes all five values at once, so the fields stay
    // consistent with one `CountDownInfo`.
    override fun onTick(data: CountDownInfo) {
        txtDay.setTxt(data.day)
        txtHour.setTxt(data.hour)
        txtMin.setTxt(data.minute)
        txtSeconds.setTxt(data.second)
        txtMilliSecond.setTxt(data.millisSeconds)
    }

    fun hideTimeViews() {
        txtDay.disable()
        txtHour.disable()
        txtMin.disable()
        txtSeconds.disable()
        txtMilliSecond.disable()
    }

    fun setup(title: String) {
        txtTitle.setTxt(title)
    }
}
