/*
 * Shows a 280-wide prompt before an assist is created; tapping confirm closes the dialog and then
 * runs the action passed to setCallback, so that setter must be called before the tap or confirm
 * only dismisses.
 */
package com.priririx.tech.module.assist.app.goodsdetail.dialog

import android.widget.TextView
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.dialog.BaseDialogFragment
import com.priririx.tech.module.assist.R

/**
 * 创建助力前的提示弹窗
 */
class CreateAssistPromptDialog : BaseDialogFragment() {
    interface ActionCallback {
        fun onConfirm()
    }

    /**
     * Stays null until setCallback is called, so the safe call on confirm does nothing in that
     * case.
     */
    private var callback: ActionCallback? = null

    override fun getLayoutId(): Int {
        return R.layout.assist_dialog_create_assist_prompt
    }

    override fun initView() {
        val btnConfirm = view!!.findViewById<TextView>(R.id.btn_confirm)
        btnConfirm.rxClick {
            // The dialog is dismissed before the callback runs, so the action starts with the
            // prompt already closing.
            dismiss()
            callback?.onConfirm()
        }
    }

    /**
     * Wraps the lambda in an ActionCallback; a later call replaces the earlier action.
     */
    fun setCallback(action: () -> Unit) {
        callback = object : CreateAssistPromptDialog.ActionCallback {
            override fun onConfirm() {
                action.invoke()
            }
        }
    }

    override fun getDialogWidth(): Int {
        return 280
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
