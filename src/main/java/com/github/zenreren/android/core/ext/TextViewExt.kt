package com.github.zenreren.android.core.ext

import android.support.annotation.ColorRes
import android.widget.EditText
import android.widget.TextView

fun TextView.hintTxt(): String = this.hint?.toString()?.trim() ?: ""

/**
 * The result is trimmed and never null.
 */
fun TextView.txt(): String = this.text?.toString()?.trim() ?: ""

fun TextView.txt(txtRes: Int) {
    this.setText(txtRes)
}

fun TextView.txtColor(@ColorRes colorRes: Int) {
    this.setTextColor(this.resources.getColor(colorRes))
}

/**
 * Null clears the text. For an EditText the cursor is moved to the end of the new text.
 */
fun TextView.txt(msg: String?) {
    this.text = msg ?: ""
    if (this is EditText) {
        this.setSelection(this.text.length)
    }
}
