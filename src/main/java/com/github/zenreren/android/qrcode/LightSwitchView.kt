/*
 * Vertical, centered LinearLayout that inflates view_light_switch and keeps an on/off flag. toggle
 * flips the flag and mirrors it onto the selected state of the imgState child.
 */
package com.github.zenreren.android.qrcode

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * 显示灯泡状态的view
 *
 */
class LightSwitchView : LinearLayout {
    /**
     * Starts false and changes only through toggle.
     */
    private var on: Boolean = false

    constructor(context: Context?) : super(context) {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        inflate(getContext(), R.layout.view_light_switch, this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        inflate(getContext(), R.layout.view_light_switch, this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        inflate(getContext(), R.layout.view_light_switch, this)
    }

    fun isOn(): Boolean {
        return on
    }

    /**
     * imgState is looked up on every call. The inflated layout must contain that id, or the
     * assignment fails on a null view.
     */
    fun toggle() {
        on = !on
        val imgState = findViewById<ImageView>(R.id.imgState)
        imgState.isSelected = on
    }
}
