/*
 * Shows a fixed free loading screen inflated into a vertical, horizontally centred container.
 */
package com.priririx.tech.module.pay.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.priririx.tech.module.pay.R

class FreeLoadingView : LinearLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        this.orientation = LinearLayout.VERTICAL
        this.gravity = Gravity.CENTER_HORIZONTAL

        inflate(context, R.layout.pay_view_free_loading, this)
    }
}
