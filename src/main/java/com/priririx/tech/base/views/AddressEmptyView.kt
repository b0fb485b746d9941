/*
 * Shows the empty-address layout and forwards taps on its add button to a caller-supplied
 * ActionCallback. Both constructors inflate the same layout into this vertical, centred
 * LinearLayout, and setup must be called afterwards to wire the button; until then this class puts
 * no handler on it.
 */
package com.priririx.tech.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.R
import kotlinx.android.synthetic.main.view_address_empty.view.*

/**
 * Empty address list: a message and a button that asks to add the first address.
 */
class AddressEmptyView : LinearLayout {

    interface ActionCallback {
        fun onAddAddress()
    }

    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        inflate(context, R.layout.view_address_empty, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        inflate(context, R.layout.view_address_empty, this)
    }

    fun setup(callback: ActionCallback) {
        btn_add_address.rxClick { callback.onAddAddress() }
    }
}
