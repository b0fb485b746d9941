/*
 * Bottom sheet with one tappable item that closes the sheet and then runs an action from the
 * caller. setCallback wraps the caller's lambda in an ActionCallback, and the tap handler calls
 * it. If no callback was set, a tap only dismisses the sheet.
 */
package com.priririx.tech.module.user.bankcard.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.dialog.BottomDialogFragment
import com.priririx.tech.module.user.R
import kotlinx.android.synthetic.main.acc_dialog_bankcard_action.*

class BankCardActionDialog : BottomDialogFragment() {
    private var callback: ActionCallback? = null

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.acc_dialog_bankcard_action, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWidgets()
    }

    private fun initWidgets() {
        lay_item.rxClick {
            // Dismissing first means the sheet is already closing when the action runs, for
            // example when the action opens another screen.
            dismiss()
            callback?.onAction()
        }
    }

    // Each call replaces the stored callback, so only the lambda from the latest call runs.
    fun setCallback(action: () -> Unit) {
        callback = object : ActionCallback {
            override fun onAction() {
                action()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface ActionCallback {
        fun onAction()
    }
}
