/*
 * Shows a prompt with the free-order rate after a successful help; tapping outside does not close
 * it, and its confirm button dismisses it.
 */
package com.priririx.tech.module.assist.app.help

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.github.zenreren.android.core.ext.getDpResValue
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.module.assist.R
import kotlinx.android.synthetic.main.assist_dialog_assist_help_success_prompt.*

class AssistHelpSuccessPromptDialog : DialogFragment() {

    // Must be set through setFreeRate before the view is created, since initWidgets reads it once
    // in onViewCreated; for example, 15 is shown as 15%.
    private var freeRate:Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.assist_dialog_assist_help_success_prompt, container, false)
    }

    override fun onResume() {
        // Sizes the window on every resume to the dp_280 width and a height that wraps the
        // content; assigning attributes back to the window is what applies these edits.
        dialog?.window?.let { window ->
            window.attributes.width = window.context.getDpResValue(R.dimen.dp_280)
            window.attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = window.attributes
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWidgets()
    }


    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(false)
        // Color 0 is fully transparent, so only the layout's own background shows around the
        // content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
    }

    private fun initWidgets() {
        txtFreeRate.setTxt("$freeRate%")

        btnConfirm.rxClick {
            dismiss()
        }
    }

    fun setFreeRate(freeRate: Int) {
        this.freeRate = freeRate
    }

}
