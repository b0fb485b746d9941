/*
 * Shows three amounts for a rechange-money order detail as a vertical stack inflated from one
 * layout. A caller builds a Bean of ready-made strings and passes it to bindData, which writes
 * each string into its own text view.
 */
package com.priririx.tech.module.order.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.github.zenreren.android.core.ext.setTxt
import com.priririx.tech.module.order.R
import kotlinx.android.synthetic.main.order_view_order_detail_rechange_money_info.view.*

class OrderDetailRechangeMoneyInfoView : LinearLayout {

    // Holds strings that are already formatted, and bindData writes them exactly as given.
    class Bean(
        val totalAmount: String,
        val serviceAmount: String,
        val rechangeMoneyAmount: String
    )

    // Each constructor sets vertical orientation and inflates the same layout into this view, so
    // the text views that bindData uses exist whichever constructor the platform calls.
    constructor(context: Context?) : super(context){
        orientation = VERTICAL
        View.inflate(this.context, R.layout.order_view_order_detail_rechange_money_info, this)
    }


    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs){
        orientation = VERTICAL
        View.inflate(this.context, R.layout.order_view_order_detail_rechange_money_info, this)
    }


    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        orientation = VERTICAL
        View.inflate(this.context, R.layout.order_view_order_detail_rechange_money_info, this)
    }

    fun bindData(data: Bean) {
        txtTotalAmount.setTxt(data.totalAmount)
        txtServiceAmount.setTxt(data.serviceAmount)
        txtRechangeMoneyAmount.setTxt(data.rechangeMoneyAmount)
    }
}
