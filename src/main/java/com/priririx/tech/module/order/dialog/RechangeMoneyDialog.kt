/*
 * Asks the user to confirm cashing out for a given amount, calling Callback.onConfirm only from
 * the confirm button. setup must run before initView because the title is built once from amount;
 * without setup, the amount shows as blank.
 */
package com.priririx.tech.module.order.dialog

import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.dialog.BaseDialogFragment
import com.priririx.tech.module.order.R
import kotlinx.android.synthetic.main.order_dialog_rechange_money.*

class RechangeMoneyDialog : BaseDialogFragment() {

    private var callback: Callback? = null
    private var amount:String = ""

    override fun getDialogWidth(): Int {
        return 280
    }

    override fun getLayoutId(): Int {
        return R.layout.order_dialog_rechange_money
    }

    override fun initView() {
        // The amount is inserted exactly as given, so "12.50" shows as 12.50元 with no formatting.
        txtTitle.setTxt("扣除服务费，当前商品可折现金额为${amount}元，是否继续折现？")
        btnCancel.rxClick {
            dismiss()

        }
        btnConfirm.rxClick {

            dismiss()

            callback?.onConfirm()
        }
    }

    fun setup(amount: String,callback: Callback) {
        this.callback = callback
        this.amount = amount
    }

    interface Callback {

        fun onConfirm()

    }
}
