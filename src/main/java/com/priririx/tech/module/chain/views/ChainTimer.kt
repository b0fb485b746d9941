/*
 * Countdown display built on CountdownTimerView, with its digits held in the
 * chain_view_chain_timer layout. onTick overrides the base class hook and copies the hour, minute
 * and second from CountDownInfo into three TextViews.
 */
package com.priririx.tech.module.chain.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.github.zenreren.android.arch.exts.inflate
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.seckill.CountDownInfo
import com.priririx.tech.base.views.timer.CountdownTimerView
import com.priririx.tech.module.chain.R

class ChainTimer : CountdownTimerView {

    constructor(context: Context) : super(context) {
        inflate(R.layout.chain_view_chain_timer)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(R.layout.chain_view_chain_timer)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(R.layout.chain_view_chain_timer)
    }

    /**
     * No formatting is added here, so each TextView shows its field exactly as CountDownInfo
     * supplies it.
     */
    override fun onTick(data: CountDownInfo) {
        findViewById<TextView>(R.id.txtHour).setTxt(data.hour)
        findViewById<TextView>(R.id.txtMin).setTxt(data.minute)
        findViewById<TextView>(R.id.txtSeconds).setTxt(data.second)
    }
}
