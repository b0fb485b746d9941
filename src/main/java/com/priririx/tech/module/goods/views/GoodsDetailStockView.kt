/*
 * Provides a horizontal row that inflates the stock layout into itself. The three constructors
 * match the standard view signatures and do the same work, so the row can be built from code or
 * from XML with or without a default style.
 */
package com.priririx.tech.module.goods.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.priririx.tech.module.goods.R

class GoodsDetailStockView : LinearLayout {

    constructor(context: Context?) : super(context) {
        orientation = HORIZONTAL
        inflate(context, R.layout.goods_view_goods_detail_stock, this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        orientation = HORIZONTAL
        inflate(context, R.layout.goods_view_goods_detail_stock, this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = HORIZONTAL
        inflate(context, R.layout.goods_view_goods_detail_stock, this)
    }
}
