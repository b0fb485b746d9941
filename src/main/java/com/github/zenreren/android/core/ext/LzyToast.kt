/*
 * Toast subclass that shows its message in a custom inflated layout, centered on screen.
 */
package com.github.zenreren.android.core.ext

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

import com.github.zenreren.android.core.R

internal class LzyToast(context: Context, msg: String) : Toast(context) {
    init {
        // The view is inflated with no parent, and the layout must contain txt_message.
        LayoutInflater.from(context).inflate(R.layout.layout_toast, null).let {
            it.findViewById<TextView>(R.id.txt_message).text = msg
            setView(it)
        }
        setGravity(Gravity.CENTER, 0, 0)
    }
}
