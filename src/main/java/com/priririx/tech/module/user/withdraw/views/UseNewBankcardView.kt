/*
 * A fixed horizontal row that only inflates its layout and has no data binding or behaviour of its
 * own.
 */
package com.priririx.tech.module.user.withdraw.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import com.priririx.tech.module.user.R

/**
 * It is set up the same way as the bank card row, so both rows line up when they are shown
 * together in a list.
 */
class UseNewBankcardView : LinearLayout {

    /**
     * All three constructors apply the same orientation, gravity and inflation, whichever of them
     * a layout inflater or code calls.
     */
    constructor(ctx: Context?) : super(ctx) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        View.inflate(context, R.layout.acc_view_use_new_bankcard, this)
    }

    constructor(ctx: Context?, attrs: AttributeSet?) : super(ctx, attrs) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        View.inflate(context, R.layout.acc_view_use_new_bankcard, this)
    }

    constructor(ctx: Context?, attrs: AttributeSet?, defs: Int) : super(ctx, attrs, defs) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        View.inflate(context, R.layout.acc_view_use_new_bankcard, this)
    }
}
