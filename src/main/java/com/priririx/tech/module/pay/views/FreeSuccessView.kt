/*
 * Shows a fixed success screen for a free order: each constructor makes the view vertical and
 * horizontally centered and inflates the same layout, with no injected services or click handlers.
 */
package com.priririx.tech.module.pay.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.priririx.tech.module.pay.R

class FreeSuccessView : LinearLayout{
    constructor(context: Context?) : super(context) {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(context, R.layout.pay_view_free_success, this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(context, R.layout.pay_view_free_success, this)
    }

    /**
     * The setup is repeated in all three constructors, so a layout change must be made in each.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(context, R.layout.pay_view_free_success, this)
    }
}
