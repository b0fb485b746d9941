/*
 * Shows one recommended goods card. Each constructor inflates the same layout, and bindGoods
 * copies the cover, name, type, free-order count, price and free-order rate from the bean into
 * that layout's views.
 */
package com.priririx.tech.module.goods.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.image.ext.load
import com.priririx.tech.base.bean.GuessYouLikeGoodsBean
import com.priririx.tech.base.ext.toWanString
import com.priririx.tech.module.goods.R
import kotlinx.android.synthetic.main.goods_view_item_guese_you_like.view.*

class GuessYouLikeItemView : FrameLayout {
    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.goods_view_item_guese_you_like, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.goods_view_item_guese_you_like, this)
    }

    constructor(
        context: Context, attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.goods_view_item_guese_you_like, this)
    }

    fun bindGoods(data: GuessYouLikeGoodsBean) {
        // The cover loads through the image extension with pic_default passed as the placeholder.
        imgGoodsCover.load(data.coverPic, placeholder = R.drawable.pic_default)
        txtGoodsName.setTxt(data.name)
        txtGoodsType.setTxt(data.getGoodsTypeName())
        // The check reads the text after setTxt, so an empty or missing type name hides the type
        // view and any other value shows it.
        if (txtGoodsType.text.isNullOrEmpty()) {
            txtGoodsType.gone()
        } else {
            txtGoodsType.show()
        }
        // The count goes through toWanString before it is placed inside the surrounding text.
        txtFreeCount.setTxt("已免单${data.freeOrderNum.toWanString()}件")
        // The price is set as given, with no formatting here.
        txtGoodsPrice.setTxt(data.salePrice)
        // The rate is placed as given, with the percent sign appended after it.
        txtFreeRate.setTxt("${data.freeOrderRate}%免单率")
    }
}
