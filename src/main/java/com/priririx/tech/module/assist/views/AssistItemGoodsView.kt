/*
 * Renders one assist-activity card in a list. Each constructor inflates the same goods layout into
 * this frame. bindData must be called afterwards: it fills the name, free-order rate, price, stock
 * and cover from an AssistActiveBean. It then makes the whole card open the activity's detail
 * route.
 */
package com.priririx.tech.module.assist.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.image.ext.load
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.module.assist.R
import com.priririx.tech.module.assist.bean.AssistActiveBean
import com.priririx.tech.module.router.Router

class AssistItemGoodsView : FrameLayout {

    constructor(context: Context): super(context) {
        inflate(context, R.layout.assist_view_assist_list_item_goods, this)
    }
    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet) {
        inflate(context, R.layout.assist_view_assist_list_item_goods, this)
    }
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int): super(context, attributeSet, defStyleAttr) {
        inflate(context, R.layout.assist_view_assist_list_item_goods, this)
    }

    /**
     * Looks each child up by id on every call, so the layout must already be inflated, which every
     * constructor does.
     */
    fun bindData(data: AssistActiveBean) {
        findViewById<TextView>(R.id.txtGoodsName) setTxt data.productName
        // The rate is followed by a percent sign and a fixed suffix, so a rate of 30 shows as
        // "30%" followed by that suffix.
        findViewById<TextView>(R.id.txtFreeRate) setTxt "${data.freeOrderRateHight}%免单率"
        findViewById<TextView>(R.id.txtGoodsPrice) setTxt data.salePrice
        // Stock is numeric and is converted to text before display.
        findViewById<TextView>(R.id.txtStock) setTxt data.stock.toString()
        findViewById<ImageView>(R.id.imgGoodsCover).load(data.coverPic, placeholder = R.drawable.pic_default)

        // The click is attached to the whole card, not to a child view, and it passes the bean's
        // id under the key activeId.
        rxClick {
            Router.build("/module_assist/assist/detail")
                .withString("activeId", data.id)
                .navigation(getActivity())
        }

    }

}
