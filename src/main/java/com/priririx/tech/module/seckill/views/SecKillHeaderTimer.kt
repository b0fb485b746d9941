/*
 * Countdown display for the flash-sale header. Each constructor inflates the same timer layout
 * into this view. onTick writes the hour, minute and second of every CountDownInfo into their text
 * views, and setTitle changes only the label above the digits.
 */
package com.priririx.tech.module.seckill.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.github.zenreren.android.core.seckill.CountDownInfo
import com.github.zenreren.android.core.ext.setTxt
import com.priririx.tech.base.views.timer.CountdownTimerView
import com.priririx.tech.module.seckill.R
import kotlinx.android.synthetic.main.sec_view_active_timer.view.*

class SecKillHeaderTimer : CountdownTimerView {

    constructor(context: Context) : super(context) {
        View.inflate(getContext(), R.layout.sec_view_active_timer,this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(getContext(), R.layout.sec_view_active_timer,this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        View.inflate(getContext(), R.layout.sec_view_active_timer,this)
    }



    // Receives each countdown step and copies its three fields straight into their views.
    override fun onTick(data: CountDownInfo) {
        txtHour.setTxt(data.hour)
        txtMins.setTxt(data.minute)
        txtSeconds.setTxt(data.second)
    }

    fun setTitle(title:String){
        txtTitle.setTxt(title)
    }
}
