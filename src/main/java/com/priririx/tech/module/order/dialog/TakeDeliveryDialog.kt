/*
 * Shows a confirmation dialog 280 wide. Cancel dismisses it without telling anyone, while OK
 * dismisses it and then calls onConfirm on the callback given to setCallback. If no callback is
 * set, OK only closes the dialog.
 */
package com.priririx.tech.module.order.dialog

import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.dialog.BaseDialogFragment
import com.priririx.tech.module.order.R
import kotlinx.android.synthetic.main.order_dialog_take_delivery.*

class TakeDeliveryDialog : BaseDialogFragment() {

    private var callback: ActionCallback? = null

    override fun getDialogWidth(): Int {
        return 280
    }

    override fun getLayoutId(): Int {
        return R.layout.order_dialog_take_delivery
    }

    override fun initView() {
        btn_cancel.rxClick {
            // Cancel uses the dismiss that tolerates state loss and never reaches the callback.
            dismissAllowingStateLoss()
        }
        btn_ok.rxClick {
            dismiss()
            callback?.onConfirm()
        }
    }

    fun setCallback(callback: ActionCallback) {
        this.callback = callback
    }

    interface ActionCallback {
        fun onConfirm()
    }
}
