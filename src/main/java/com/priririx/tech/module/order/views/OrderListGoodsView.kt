/*
 * Shows one goods row: cover image, name, spec text and price from a Bean, plus a free-rate label
 * that appears only for buy types other than NORMAL. OrderListGoodsFaceView fills it from an
 * order.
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
import kotlinx.android.synthetic.main.order_view_order_list_goods.view.*

class OrderListGoodsView : LinearLayout {

    // Every field is shown as given; freeRate is bare number text, and bindData appends the
    // percent suffix to it.
    class Bean(
        val name: String,
        val pic: String,
        val desc: String,
        val price: String,
        val freeRate: String,
        val buyType: Int
    )

    constructor(context: Context?) : super(context){
        View.inflate(this.context, R.layout.order_view_order_list_goods, this)
    }


    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs){
        View.inflate(this.context, R.layout.order_view_order_list_goods, this)
    }


    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        View.inflate(this.context, R.layout.order_view_order_list_goods, this)
    }

    fun bindData(data: Bean) {
        // The cover loads with corner radius 2 and uses the default picture as its placeholder.
        imgGoodsCover.load(data.pic, radius = 2, placeholder =  R.drawable.pic_default)
        txtGoodsName.setTxt(data.name)
        txtSpecDesc.setTxt(data.desc)
        txtGoodsPrice.setTxt(data.price)
        // A NORMAL buy hides the free-rate label and ignores freeRate. Other buy types show it, so
        // a freeRate of 30 gives 30%免单率.
        if (data.buyType == BuyType.NORMAL.type){
            txtFreeRate.gone()
        } else {
            txtFreeRate.show()
            txtFreeRate.setTxt("${data.freeRate}%免单率")
        }
    }
}
