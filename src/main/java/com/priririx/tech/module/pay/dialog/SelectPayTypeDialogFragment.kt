/*
 * Shows a bottom sheet where the user picks a payment type and confirms it. setPayInfo must be
 * called before the view is created, because initWidgets puts needPayAmount into the pay button
 * label in onViewCreated. The pay button then dismisses the dialog and forwards the PayTypeView's
 * checked type to the stored callback.
 */
package com.priririx.tech.module.pay.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.dialog.BottomDialogFragment
import com.priririx.tech.base.bean.local.PayType
import com.priririx.tech.base.views.PayTypeView
import com.priririx.tech.module.pay.R

/**
 * 描述：选择支付类型弹窗
 */
class SelectPayTypeDialogFragment : BottomDialogFragment() {

    private var callback: PaySelectCallback? = null

    private var needPayAmount: String = ""

    /**
     * If no callback was set, the dialog closes and the chosen type is not reported anywhere.
     */
    private fun dispatchPayType() {
        dismiss()
        when (view!!.findViewById<PayTypeView>(R.id.payTypeView).checkedPayType) {
            PayType.WX -> {
                callback?.onWxPaySelected()
            }
            PayType.ALI -> {
                callback?.onAliPaySelected()
            }
            PayType.BANKCARD -> {
                callback?.onBankCardPaySelected()
            }
        }
    }

    private fun initWidgets() {
        // For example, the amount "99.00" gives "继续支付￥99.00". Without a setPayInfo call the label
        // ends at the currency sign.
        view!!.findViewById<TextView>(R.id.btn_pay).setTxt("继续支付￥$needPayAmount")

        view!!.findViewById<ImageView>(R.id.img_close).rxClick {
            dismiss()
        }
        view!!.findViewById<TextView>(R.id.btn_pay).rxClick {
            dispatchPayType()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWidgets()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.pay_dialog_select_pay_type, container, false)
    }

    fun setPayInfo(needPayAmount: String, callback: PaySelectCallback) {
        this.needPayAmount = needPayAmount
        this.callback = callback
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
