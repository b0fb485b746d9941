/*
 * Shows one goods row of an order detail: cover image, name, spec, price and an optional
 * free-order rate. bindData copies each field of the Bean into its view and decides whether the
 * rate is visible.
 */
package com.priririx.tech.module.order.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.image.ext.load
import com.priririx.tech.base.bean.local.BuyType
import com.priririx.tech.module.order.R
import kotlinx.android.synthetic.main.order_view_order_detail_goods.view.*

class OrderDetailGoodsView : LinearLayout {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        View.inflate(context, R.layout.order_view_order_detail_goods, this)
    }

    fun bindData(data: Bean) {
        // Draws the cover with corner radius 2 and shows pic_default until it loads.
        imgGoodsCover.load(data.pic, radius = 2, placeholder = R.drawable.pic_default)
        txtGoodsName.setTxt(data.name)
        txtSpecDesc.setTxt(data.desc)
        txtGoodsPrice.setTxt(data.price)
        // NORMAL purchases have no free-order rate, so the label is hidden instead of left blank.
        if (data.buyType == BuyType.NORMAL.type) {
            txtFreeRate.gone()
        } else {
            txtFreeRate.show()
            // For example, freeRate "30" is shown as "30%免单率".
            txtFreeRate.setTxt("${data.freeRate}%免单率")
        }
    }

    // All fields are non-null, so callers must replace nulls before building it.
    class Bean(val name: String, val pic: String, val desc: String, val price: String, val freeRate: String, val buyType: Int)
}
