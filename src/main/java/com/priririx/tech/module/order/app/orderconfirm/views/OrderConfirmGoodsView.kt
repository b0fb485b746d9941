/*
 * A white horizontal row that shows one product on the order confirm screen, filled from either a
 * GoodsInfo or an OrderDetailBean. Both bind methods write the same five views: name, spec line,
 * price, free-rate label and cover image, with a default drawable if the image fails to load. They
 * differ only in the free-rate label. bindGoods hides it for NORMAL purchases, while
 * bindOrderDetail always shows it and turns null fields into empty text first.
 */
package com.priririx.tech.module.order.app.orderconfirm.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.image.ext.load
import com.priririx.tech.module.order.R
import com.priririx.tech.module.order.bean.OrderDetailBean
import com.priririx.tech.module.router.bean.GoodsInfo
import com.priririx.tech.module.router.bean.OrderBuyType
import kotlinx.android.synthetic.main.order_view_order_confirm_goods.view.*

class OrderConfirmGoodsView : LinearLayout {

    constructor(context: Context?) : super(context) {
        orientation = HORIZONTAL
        setBackgroundResource(R.color.white)
        inflate(context, R.layout.order_view_order_confirm_goods, this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        orientation = HORIZONTAL
        setBackgroundResource(R.color.white)
        inflate(context, R.layout.order_view_order_confirm_goods, this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = HORIZONTAL
        setBackgroundResource(R.color.white)
        inflate(context, R.layout.order_view_order_confirm_goods, this)
    }

    // Each call sets every text and the label visibility, so a reused view keeps nothing from an
    // earlier bind.
    fun bindGoods(goodsInfo: GoodsInfo) {
        txtGoodsName.setTxt(goodsInfo.goodsTitle)
        txtSpecDesc.setTxt(goodsInfo.goodsSubtitle)
        txtGoodsPrice.setTxt(goodsInfo.price)
        // Shows the free rate followed by the suffix. For example, 30 renders "30%免单率".
        txtFreeRate.setTxt("${goodsInfo.freeRate}%免单率")
        imgGoodsCover.load(goodsInfo.goodsCover, errorResId = R.drawable.pic_default)

        // Any buy type other than NORMAL, such as PART_FREE, leaves the label visible.
        if (goodsInfo.buyType == OrderBuyType.NORMAL) {
            txtFreeRate.gone()
        } else {
            txtFreeRate.show()
        }
    }

    fun bindOrderDetail(data: OrderDetailBean) {
        txtGoodsName.setTxt(data.productName)
        txtSpecDesc.setTxt(data.goodsSpec)
        txtGoodsPrice.setTxt(data.salePrice.nullToEmpty())
        // A null rate leaves just the suffix, because the number part becomes empty.
        txtFreeRate.setTxt(data.freeOrderRateFinal.nullToEmpty() + "%免单率")
        imgGoodsCover.load(data.coverPic.nullToEmpty(), errorResId = R.drawable.pic_default)
        // The explicit show matters here, because an earlier bindGoods call with a NORMAL buy type
        // may have hidden the label.
        txtFreeRate.show()
    }
}
