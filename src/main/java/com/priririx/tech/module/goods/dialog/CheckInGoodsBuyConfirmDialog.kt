/*
 * Shows a 280-wide confirmation dialog before buying a check-in goods item. Cancel only closes it,
 * while Buy closes it and then calls the callback given to setCallback.
 */
package com.priririx.tech.module.goods.dialog

import android.widget.TextView

import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.dialog.BaseDialogFragment
import com.priririx.tech.module.goods.R

class CheckInGoodsBuyConfirmDialog: BaseDialogFragment() {

    interface ActionCallback{
        fun onConfirm()
    }

    private var callback: ActionCallback? = null

    override fun getLayoutId(): Int {
        return R.layout.goods_dialog_buy_confirm_checkin_goods
    }

    override fun initView() {
        // view!! throws if this runs before the fragment's view exists.
        view!!.findViewById<TextView>(R.id.btnCancel).rxClick {
            dismiss()
        }

        // The callback runs after dismiss(). If setCallback was never called, Buy only closes the
        // dialog.
        view!!.findViewById<TextView>(R.id.btnBuy).rxClick {
            dismiss()
            callback?.onConfirm()
        }
    }

    override fun getDialogWidth(): Int = 280

    /**
     * Wraps the lambda in an ActionCallback, and a later call replaces the earlier callback.
     */
    fun setCallback(callback:()->Unit){
        this.callback = object : ActionCallback{
            override fun onConfirm() {
                callback.invoke()
            }
        }
    }
}
