/*
 * A vertical, horizontally centred LinearLayout that shows an average and a highest free rate as
 * percentages. Every constructor sets orientation and gravity, then inflates the layout; setRates
 * fills both texts afterwards.
 */
package com.priririx.tech.base.views.assist

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.github.zenreren.android.core.ext.setTxt
import com.priririx.tech.R

class AssistFreeRateDescView : LinearLayout {
    constructor(context: Context?) : super(context){
        // Set in code because View.inflate adds the layout's children directly into this
        // LinearLayout, so its own orientation and gravity decide how they line up.
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(context, R.layout.view_assist_free_rate_desc, this)
    }

    /**
     * Each int gets a percent sign appended, so (45, 90) shows "45%" and "90%". Neither value is
     * range checked.
     */
    fun setRates(avgRate: Int, highestRate: Int) {
        findViewById<TextView>(R.id.txt_avg_free_rate).setTxt("${avgRate}%")
        findViewById<TextView>(R.id.txt_highest_free_rate).setTxt("${highestRate}%")
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs){
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(context, R.layout.view_assist_free_rate_desc, this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(context, R.layout.view_assist_free_rate_desc, this)
    }
}
