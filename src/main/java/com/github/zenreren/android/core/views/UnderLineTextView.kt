/*
 * Underlines all the text by adding the underline flag to the paint at construction, keeping the
 * default text view style when none is passed.
 */
package com.github.zenreren.android.core.views

import android.content.Context
import android.graphics.Paint
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet

/**
 * 带下划线的TextView
 */
class UnderLineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
