/*
 * BottomSheetDialog in which each of the three setContentView overloads first lets the superclass
 * install the content and then calls the private disableDragging hook.
 */
package com.github.zenreren.android.core.views.dialog

import android.content.Context
import android.support.design.widget.BottomSheetDialog
import android.view.View
import android.view.ViewGroup

class NoDragBottomSheetDialog(context: Context) : BottomSheetDialog(context) {

    override fun setContentView(layoutResId: Int) {
        super.setContentView(layoutResId)
        disableDragging()
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        disableDragging()
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        disableDragging()
    }

    private fun disableDragging() {
    }

}
