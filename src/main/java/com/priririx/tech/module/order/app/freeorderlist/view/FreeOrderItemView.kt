/*
 * Renders one free order row from a FreeOrderBean: cover image, name, free rate, amount and
 * product type icon, plus a refund badge shown only when the list status is 1. Each constructor
 * inflates the same layout into this vertical LinearLayout. bind is called again for every row,
 * and every view it touches is set on both branches, so a reused row keeps nothing from its
 * previous data.
 */
package com.priririx.tech.module.order.app.freeorderlist.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.github.zenreren.android.core.ext.disable
import com.github.zenreren.android.core.ext.enable
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.image.ext.load
import com.priririx.tech.module.order.R
import com.priririx.tech.module.order.bean.FreeOrderBean
import kotlinx.android.synthetic.main.order_view_free_order_item.view.*

class FreeOrderItemView : LinearLayout {

    // All three constructors repeat the same setup because creation from code and inflation from
    // XML go through different constructors.
    constructor(context: Context?) : super(context) {
        orientation = VERTICAL
        inflate(context, R.layout.order_view_free_order_item, this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        inflate(context, R.layout.order_view_free_order_item, this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
        inflate(context, R.layout.order_view_free_order_item, this)
    }

    fun bind(data : FreeOrderBean,position : Int,status : Int){
        // Only the first row shows the top spacer.
        if (position == 0) {
            topSpace.show()
        } else {
            topSpace.gone()
        }

        imgGoodsCover.load(data.covPic, scaleType = com.github.zenreren.android.core.image.ScaleType.FIT_CENTER, placeholder = R.drawable.pic_default)
        txtGoodsName.setTxt(data.name)
        // For a freeOrderFinal of 30 this shows "30%免单率".
        txtFreeRate.setTxt("${data.freeOrderFinal}%免单率")
        txtGoodsPrice.setTxt("${data.totalAmount}")
        imgTypeFlag.setImageResource(data.productTypeResId)
        // Any status other than 1 hides the badge entirely.
        if (status == 1){
            txtFreeFlag.show()
            // A completed refund shows "已退款" with background level 0 and the badge disabled;
            // otherwise it shows "退款中" with level 1 and the badge enabled.
            if (data.isRefundSuccess()){
                txtFreeFlag.setTxt("已退款")
                txtFreeFlag.background.level = 0
                txtFreeFlag.disable()

            }else{
                txtFreeFlag.setTxt("退款中")
                txtFreeFlag.background.level = 1
                txtFreeFlag.enable()
            }
        }else{
            txtFreeFlag.gone()
        }

    }

}
