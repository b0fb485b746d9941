/*
 * Cancel-order confirmation that shows a message, then either runs the ActionCallback or simply
 * closes. Both buttons dismiss the dialog, but only btnCancel invokes the callback. initView reads
 * message once, so setMessage must be called before the view is set up.
 */
package com.priririx.tech.module.order.dialog

import android.view.ViewGroup
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.dialog.BaseDialogFragment
import com.priririx.tech.module.order.R
import kotlinx.android.synthetic.main.order_dialog_cancel_order_v2.*

/**
 * 取消订单
 */
class CancelOrderDialog : BaseDialogFragment() {
    private var actionCallback: ActionCallback? = null
    // Default text, used when setMessage is not called before initView.
    private var message: String = "订单已生成，确认要取消\n订单吗？"
    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getLayoutId(): Int {
        return R.layout.order_dialog_cancel_order_v2
    }

    override fun getDialogWidthRes(): Int {
        return R.dimen.dp_280
    }


    override fun initView() {
        txtMessage.setTxt(message)
        btnCancel.rxClick {
            // Dismisses before calling back, so onConfirm runs while the dialog is already
            // closing.
            dismiss()

            actionCallback?.onConfirm()
        }
        // Only closes the dialog and never calls actionCallback.
        btnThink.rxClick {
            dismiss()
        }
    }

    fun setMessage(message: String) {
        this.message = message
    }

    fun setActionCallback(actionCallback: ActionCallback) {
        this.actionCallback = actionCallback
    }

    interface ActionCallback {

        fun onConfirm()

    }
}
