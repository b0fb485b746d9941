/*
 * A horizontal row that shows one bank card as its bank name, the tail of its card number and a
 * bank icon. The row's children come from an inflated layout. The caller fills the row by calling
 * bindBankcard with a BankCardBean.
 */
package com.priririx.tech.module.user.withdraw.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.image.ext.load
import com.priririx.tech.module.user.R
import com.priririx.tech.module.user.bean.BankCardBean

import kotlinx.android.synthetic.main.acc_view_select_bankcard_cell.view.*

class SelectBankcardCellView : LinearLayout {

    // Each of the three constructors sets the same horizontal, vertically centred layout before
    // inflating. The layout is inflated with this row as its root, so the child views that
    // bindBankcard uses are attached directly to the row.
    constructor(ctx: Context?) : super(ctx) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        View.inflate(context, R.layout.acc_view_select_bankcard_cell, this)
    }

    constructor(ctx: Context?, attrs: AttributeSet?) : super(ctx, attrs) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        View.inflate(context, R.layout.acc_view_select_bankcard_cell, this)
    }

    constructor(ctx: Context?, attrs: AttributeSet?, defs: Int) : super(ctx, attrs, defs) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        View.inflate(context, R.layout.acc_view_select_bankcard_cell, this)
    }

    // Shows "bankName (last four characters of bankCardNo)", as the withdraw page does. For example,
    // a number ending 1234 shows "(1234)". A shorter number is shown whole, and a null number prints "(null)".
    fun bindBankcard(data: BankCardBean) {
        txtBankcard.setTxt("${data.bankName} (${data.bankCardNo?.takeLast(4)})")
        // The icon is loaded with the hosting activity found from the view's context, passed as
        // the activity argument of the image loader.
        imgBankType.load(data.icon, activity = getActivity())
    }
}
