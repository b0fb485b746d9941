/*
 * Wraps a titled two-column grid of recommended goods that does not scroll by itself. Every
 * constructor inflates the layout and wires the RecyclerView to one RecommendAdapter in the same
 * way. setData then styles the title row from three flags and passes the list to the adapter. It
 * hides the whole view when the list is null or empty.
 */
package com.priririx.tech.module.goods.views.recommend

import android.content.Context
import android.support.v7.widget.GridLayoutManager
import android.util.AttributeSet
import android.widget.FrameLayout
import com.github.zenreren.android.arch.exts.inflate
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.setTextColorRes
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.priririx.tech.module.goods.R
import com.priririx.tech.module.goods.bean.RecommendGoodsBean
import kotlinx.android.synthetic.main.goods_view_recommend_goods.view.*

class RecommendGoodsView : FrameLayout {

    // The property initializer runs before the body of any secondary constructor, so the adapter
    // already exists when recyclerView.adapter is assigned below.
    private val adapter: RecommendAdapter = RecommendAdapter()

    constructor(context: Context) : super(context) {
        inflate(R.layout.goods_view_recommend_goods)
        recyclerView.layoutManager = GridLayoutManager(context,2)
        // Nested scrolling is turned off and the layout is frozen, so this grid does not scroll on
        // its own inside a parent scroller.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.setLayoutFrozen(true)
        recyclerView.adapter = adapter
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(R.layout.goods_view_recommend_goods)
        recyclerView.layoutManager = GridLayoutManager(context,2)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.setLayoutFrozen(true)
        recyclerView.adapter = adapter
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(R.layout.goods_view_recommend_goods)
        recyclerView.layoutManager = GridLayoutManager(context,2)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.setLayoutFrozen(true)
        recyclerView.adapter = adapter
    }

    // isSelect chooses between dark and white colours and icons. isNewUser chooses the icon
    // variant and the title text. isRed is applied last and recolours the title and lines.
    fun setData(isSelect: Boolean, isNewUser: Boolean, data: List<RecommendGoodsBean>?, isRed: Boolean = false) {
        if (isSelect) {
            txtTitle.setTextColorRes(R.color.color_33)
            lefLine.setBackgroundResource(R.color.color_99)
            rightLine.setBackgroundResource(R.color.color_99)
            if (isNewUser) {
                imgIco.setImageResource(R.drawable.goods_ic_new_recommend_red)
            } else {
                imgIco.setImageResource(R.drawable.goods_ic_recommend_red)
            }
        } else {
            txtTitle.setTextColorRes(R.color.white)
            lefLine.setBackgroundResource(R.color.white)
            rightLine.setBackgroundResource(R.color.white)
            if (isNewUser) {
                imgIco.setImageResource(R.drawable.goods_ic_new_recommend_white)
            } else {
                imgIco.setImageResource(R.drawable.goods_ic_recommend_white)
            }
        }

        // The title text depends only on isNewUser and is unaffected by the colour flags.
        if (isNewUser) {
            txtTitle.setTxt("新人专享")
        } else {
            txtTitle.setTxt("精选商品")
        }


        // This block runs after the isSelect branch, so it wins. With isSelect=false and
        // isRed=true, the title and lines become color_33 while the icon stays the white variant.
        if (isRed) {
            txtTitle.setTextColorRes(R.color.color_33)
            lefLine.setBackgroundResource(R.color.color_33)
            rightLine.setBackgroundResource(R.color.color_33)
        }

        // The list goes to the adapter first, even when it is null, and only then is the view
        // shown or removed.
        adapter.setData(data)
        if (data.isNullOrEmpty()) {//数据为空隐藏推荐商品
            gone()
        } else {
            show()
        }
    }
}
