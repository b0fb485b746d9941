/*
 * Builds a small wrap-content popup holding one menu button, whose layout depends on isUp, and
 * reports taps on it through Callback after closing itself. All setup happens in init, so the
 * popup is ready to show once constructed.
 */
package com.priririx.tech.module.order.views

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import android.widget.TextView
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.module.order.R

class OrderListPopupWindow(context: Context, isUp: Boolean, menuName: String,
                           private val callback: Callback) : PopupWindow(context) {
    interface Callback {
        fun onMenuClick()
    }

    init {
        // A color of 0 gives a fully transparent background, leaving only the inflated layout
        // visible.
        setBackgroundDrawable(ColorDrawable(0))
        setWidth(WRAP_CONTENT)
        setHeight(WRAP_CONTENT)
        if (isUp) {
            setContentView(LayoutInflater.from(context).inflate(R.layout.order_ppw_up_order_list_more_menu, null))
        } else {
            setContentView(LayoutInflater.from(context).inflate(R.layout.order_ppw_down_order_list_more_menu, null))
        }

        // Both layouts must contain btnMenu, since this lookup runs whichever one was inflated.
        val txtMenu = contentView.findViewById<TextView>(R.id.btnMenu)
        txtMenu.setTxt(menuName)
        txtMenu.rxClick {
            // Dismissing first means the popup is already closed when the callback runs.
            dismiss()
            callback.onMenuClick()
        }
        setOutsideTouchable(true)
        setFocusable(true)
    }
}
