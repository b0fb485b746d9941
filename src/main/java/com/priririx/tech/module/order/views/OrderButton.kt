/*
 * Provides the order action button as a TextView. Every constructor applies the red style, and
 * applyBlackStyle or applyRedStyle can switch its look later. Each style sets the background and
 * the text color together, so one fully replaces the other.
 */
package com.priririx.tech.module.order.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.priririx.tech.module.order.R

class OrderButton : TextView {

    constructor(context: Context?) : super(context) {
        applyRedStyle()
    }

    fun applyBlackStyle() {
        setBackgroundResource(R.drawable.order_btn_black)
        setTextColor(context.resources.getColor(R.color.color_33))
    }

    fun applyRedStyle() {
        setBackgroundResource(R.drawable.order_btn_red)
        setTextColor(context.resources.getColor(R.color.color_red))
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        applyRedStyle()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        applyRedStyle()
    }
}
