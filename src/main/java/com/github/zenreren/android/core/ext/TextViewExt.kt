/*
 * TextView helpers that read trimmed text and hint and set text or color from values or resources.
 */
package com.github.zenreren.android.core.ext

import android.support.annotation.ColorRes
import android.widget.EditText
import android.widget.TextView

fun TextView.getHintTxt(): String = this.hint?.toString()?.trim() ?: ""

/**
 * Null text gives an empty string.
 */
fun TextView.getTxt(): String = this.text?.toString()?.trim() ?: ""

fun TextView.setTxtRes(txtRes: Int) {
    this.setText(txtRes)
}

fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    this.setTextColor(this.resources.getColor(colorRes))
}

/**
 * Null is shown as empty text. In an EditText, the cursor then moves to the end so typing
 * continues after the new text.
 */
infix fun TextView.setTxt(msg: String?) {
    this.text = msg ?: ""
    if (this is EditText) {
        this.setSelection(this.text.length)
    }
}
