/*
 * Shows one recommended item. Each constructor inflates the same layout into this frame. bindGoods
 * then fills the cover, name, type label, price, free-order rate and prepay text from a
 * RecommendGoodsBean.
 */
package com.priririx.tech.module.goods.views.recommend

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.github.zenreren.android.arch.exts.inflate
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.hide
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.image.ext.load
import com.priririx.tech.module.goods.R
import com.priririx.tech.module.goods.bean.RecommendGoodsBean
import kotlinx.android.synthetic.main.goods_view_item_recommend_goods.view.*

class RecommendGoodsItemView : FrameLayout {


    constructor(context: Context) : super(context) {
        inflate(R.layout.goods_view_item_recommend_goods)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(R.layout.goods_view_item_recommend_goods)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(R.layout.goods_view_item_recommend_goods)
    }

    fun bindGoods(data: RecommendGoodsBean) {
        // A null image URL or title becomes an empty string before use, and the default picture
        // serves as the placeholder.
        imgGoodsCover.load(data.imageUrl.nullToEmpty(), placeholder = R.drawable.pic_default)
        txtGoodsName.setTxt(data.title.nullToEmpty())
        txtGoodsType.setTxt(data.getGoodsTypeName())

        // The label is checked after it has been set. An empty type name removes it with gone(),
        // and any text shows it again, so a reused view does not keep an old state.
        if (txtGoodsType.text.isNullOrEmpty()) {
            txtGoodsType.gone()
        } else {
            txtGoodsType.show()
        }

        txtGoodsPrice.setTxt(data.salePrice)
        // freeTitle is shown as a percentage, so a value of 30 produces "30%免单率".
        txtFreeRate.setTxt("${data.freeTitle}%免单率")
        txtPrepayDesc.setTxt("低至预付\u00a5${data.earnestMoney} 即享免单机会")
        // The prepay text is always set, but for types 2 and 3 it is hidden with hide() rather
        // than gone(), unlike the type label. Every other type shows it.
        when (data.type) {
            2, 3 -> txtPrepayDesc.hide()//隐藏预付说明
            else -> txtPrepayDesc.show()
        }
    }

}
