/*
 * Fixes the colour and size of a text view and renders a rate as the number, a percent sign and a
 * string resource suffix; the overloads take an Int or a nullable String.
 */
package com.priririx.tech.base.views

import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import com.priririx.tech.R

/**
 * A goods' free-order rate, shown as "30%免单率".
 */
class CustomFreeRateView : AppCompatTextView {

    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup()
    }

    private fun setup() {
        setTextColor(resources.getColor(R.color.start_red))
        // A plain float textSize is in sp, so 11 scales with the user's font setting.
        textSize = 11f
    }

    fun setFreeRate(freeRate: Int) {
        text = "$freeRate%" + resources.getString(R.string.start_free_rate)
    }

    fun setFreeRate(freeRate: String?) {
        // A null rate leaves no number before the percent sign.
        text = "${freeRate.orEmpty()}%" + resources.getString(R.string.start_free_rate)
    }
}
