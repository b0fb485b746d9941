/*
 * A vertical, horizontally centred LinearLayout that only inflates a fixed description layout and
 * exposes no methods. Its setup mirrors AssistFreeRateDescView, but it has no rate texts to fill.
 */
package com.priririx.tech.base.views.assist

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.priririx.tech.R

class AssistHighestFreeRateDescView : LinearLayout {

    constructor(context: Context?) : super(context){
        // Orientation and gravity are set before inflation so the children added from the layout
        // stack vertically and stay centred.
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(context, R.layout.view_assist_yet_high_free_rate_desc, this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs){
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(context, R.layout.view_assist_yet_high_free_rate_desc, this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(context, R.layout.view_assist_yet_high_free_rate_desc, this)
    }

}
