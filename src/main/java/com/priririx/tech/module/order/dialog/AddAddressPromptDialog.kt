/*
 * Modal prompt whose confirm and cancel buttons forward each click to a Callback, passing the
 * dialog itself so the receiver can dismiss it. Neither button dismisses the dialog on its own.
 * Clicks do nothing until setCallback has been called.
 */
package com.priririx.tech.module.order.dialog

import android.support.v4.app.DialogFragment
import android.view.ViewGroup
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.dialog.BaseDialogFragment
import com.priririx.tech.module.order.R
import kotlinx.android.synthetic.main.order_dialog_add_address_prompt.*

class AddAddressPromptDialog : BaseDialogFragment() {
    private var callback: Callback? = null

    interface Callback {

        fun onConfirm(fragment: DialogFragment)

        fun onCancel(fragment: DialogFragment)
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getLayoutId(): Int {
        return R.layout.order_dialog_add_address_prompt
    }

    override fun getDialogWidthRes(): Int {
        return R.dimen.dp_280
    }

    override fun initView() {
        btnCancel.rxClick {
            callback?.onCancel(this)
        }
        btnConfirm.rxClick {
            callback?.onConfirm(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, once the dialog exists, so tapping outside does not close it; the safe
        // call skips this step when dialog is null.
        dialog?.setCanceledOnTouchOutside(false)

    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }
}
