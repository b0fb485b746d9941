/*
 * Shows one goods item as a card placed as if in two columns. Each constructor inflates a fixed
 * layout into the view itself. bindData fills the cover, name, type, price and free-order rate,
 * switches spacer views by position, and sends clicks to a goods detail page. The GoodsService
 * used for that page is injected through Router in the init block, which runs before any secondary
 * constructor body. Each bindData call sets every spacer and text again, so calling it again with
 * new data leaves nothing from the previous item.
 */
package com.priririx.tech.module.category.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.image.ext.load
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.ImageView_1_1
import com.priririx.tech.base.bean.local.IBaseGoods
import com.priririx.tech.module.category.R
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.GoodsService

/**
 *
 *  @Desc:  分类商品模块中的商品信息展示条
 *
 */
class CategoryGoodsInfoView : LinearLayout {

    /**
     * Set by Router.inject in init; because it is lateinit, reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Autowired
    lateinit var mGoodsService: GoodsService

    init {
        Router.inject(this)
    }

    constructor(context: Context)
            : super(context) {
        // The layout is inflated with this as its parent, so its children are attached directly to
        // this LinearLayout.
        orientation = VERTICAL
        View.inflate(this.context, R.layout.category_view_category_goods_info, this)
    }

    constructor(context: Context, attrs: AttributeSet?)
            : super(context, attrs) {
        orientation = VERTICAL
        View.inflate(this.context, R.layout.category_view_category_goods_info, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
        View.inflate(this.context, R.layout.category_view_category_goods_info, this)
    }

    fun bindData(position: Int, data: IBaseGoods) {
        // Positions 0 and 1 form the first row, so only they show the top spacer; position 2 hides
        // it.
        if (position == 0 || position == 1) {
            findViewById<Space>(R.id.topSpace).show()
        } else {
            findViewById<Space>(R.id.topSpace).gone()
        }
        // Even positions get the left spacer and odd ones the right spacer; for example, position
        // 3 shows rightSpace and hides leftSpace.
        if (position % 2 == 0) {
            findViewById<Space>(R.id.leftSpace).show()
            findViewById<Space>(R.id.rightSpace).gone()
        } else {
            findViewById<Space>(R.id.leftSpace).gone()
            findViewById<Space>(R.id.rightSpace).show()
        }
        // The cover has rounded top corners of radius 10, and pic_default is shown if loading
        // fails.
        findViewById<ImageView_1_1>(R.id.imgGoodsCover)
            .load(
                data.getGoodsCover(), topLeftRadius = 10, topRightRadius = 10,
                errorResId = R.drawable.pic_default
            )
        findViewById<TextView>(R.id.txtGoodsName).setTxt(data.getGoodsName())
        findViewById<TextView>(R.id.txtGoodsType).apply {
            setTxt(data.getGoodsTypeName())
            // An empty type name hides the label so that it takes no space.
            if (data.getGoodsTypeName().isEmpty())
                gone()
            else
                show()
        }
        findViewById<TextView>(R.id.txtGoodsPrice).setTxt(data.getGoodsPrice())
        // The rate gets a percent suffix, so a rate of 5 shows as 5%免单率.
        findViewById<TextView>(R.id.txtFreeRate).setTxt("${data.getGoodsFreeRate()}%免单率")
        rxClick {
            // Opens the detail page for this item's id and type, passing the activity returned by
            // getActivity().
            mGoodsService.navigateToGoodsDetailPage(data.getGoodsId(), data.getGoodsType(), activity = getActivity())
        }
    }
}
