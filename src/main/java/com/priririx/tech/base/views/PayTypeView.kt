/*
 * Keeps the chosen payment method in checkedPayType and mirrors it in three tick images. Each
 * row's click listener and the initial call in setup go through check, the only place the value
 * changes.
 */
package com.priririx.tech.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.priririx.tech.R
import com.priririx.tech.base.bean.local.PayType
import kotlinx.android.synthetic.main.view_pay_type.view.*

/**
 * The three ways to pay, one row each; tapping a row checks it. WeChat is checked at first.
 */
class PayTypeView : LinearLayout {

    var checkedPayType: PayType = PayType.WX
        private set

    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup()
    }

    private fun setup() {
        orientation = VERTICAL
        inflate(context, R.layout.view_pay_type, this)
        lay_wx_pay.setOnClickListener { check(PayType.WX) }
        lay_ali_pay.setOnClickListener { check(PayType.ALI) }
        lay_bank_pay.setOnClickListener { check(PayType.BANKCARD) }
        // Makes the ticks match the WX default right after inflation, whatever visibility the
        // layout declares.
        check(PayType.WX)
    }

    private fun check(payType: PayType) {
        checkedPayType = payType
        // INVISIBLE rather than GONE keeps each tick's space, so rows do not shift when the choice
        // moves.
        img_check_wxpay.visibility = if (payType == PayType.WX) View.VISIBLE else View.INVISIBLE
        img_check_alipay.visibility = if (payType == PayType.ALI) View.VISIBLE else View.INVISIBLE
        img_check_bankcard_pay.visibility = if (payType == PayType.BANKCARD) View.VISIBLE else View.INVISIBLE
    }
}
