/*
 * A countdown view that inflates view_simple_day_countdown_timer. It writes the day, hour, minute
 * and second fields of each tick into four text views, and shows a separate title.
 */
package com.priririx.tech.base.views.timer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.github.zenreren.android.core.ext.disable
import com.github.zenreren.android.core.ext.enable
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.seckill.CountDownInfo
import com.priririx.tech.R
import kotlinx.android.synthetic.main.view_simple_day_countdown_timer.view.*

class SimpleDayCountDownTimer : CountdownTimerView {
    constructor(context: Context) : super(context) {
	    View.inflate(getContext(), R.layout.view_simple_day_countdown_timer,this)
	}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
	    View.inflate(getContext(), R.layout.view_simple_day_countdown_timer,this)
	}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
	    View.inflate(getContext(), R.layout.view_simple_day_countdown_timer,this)
	}

    // This runs on every tick and also on stop, start or completion, so the reset info is written
    // to these fields as well.
    override fun onTick(data: CountDownInfo) {
        txtDay.setTxt(data.day)
        txtHour.setTxt(data.hour)
        txtMin.setTxt(data.minute)
        txtSeconds.setTxt(data.second)
    }

    // Only the four time fields are toggled, through the disable helper, and txtTitle keeps its
    // state. showTimer reverses this with enable.
    fun hideTimer() {
        txtDay.disable()
        txtHour.disable()
        txtMin.disable()
        txtSeconds.disable()
    }

    fun showTimer() {
        txtDay.enable()
        txtHour.enable()
        txtMin.enable()
        txtSeconds.enable()
    }

    fun setTitle(title: String) {
        txtTitle.setTxt(title)
    }
}
