/*
 * Shows a goods cover image with an overlay that marks the goods state. Each constructor inflates
 * the same layout into this frame. bind then loads the image and sets which of the two overlay
 * images is visible. Until bind is called, the overlays keep the visibility the layout gives them.
 */
package com.priririx.tech.base.views.goods

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.github.zenreren.android.core.image.ext.load
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.show
import com.priririx.tech.R
import com.priririx.tech.base.constant.GoodsState
import kotlinx.android.synthetic.main.view_goods_cover.view.*

class GoodsCoverView : FrameLayout {

    constructor(context: Context) : super(context) {
        inflate(this.context, R.layout.view_goods_cover, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(this.context, R.layout.view_goods_cover, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        inflate(this.context, R.layout.view_goods_cover, this)
    }


    /**
     * 绑定值
     * */
    fun bind(bean: Bean) {
        imgCover.load(bean.imageUrl, false, 2, placeholder = R.drawable.pic_default)

        // Each branch sets both overlays, so a reused view never keeps the previous state's
        // overlay, and at most one overlay is visible at a time.
        when (bean.state) {
            GoodsState.NORMAL -> {
                imgNoStock.gone()
                imgOffSale.gone()
            }
            GoodsState.NO_STOCK -> {
                imgNoStock.show()
                imgOffSale.gone()
            }
            GoodsState.OFF_SALE -> {
                imgOffSale.show()
                imgNoStock.gone()
            }
        }
    }

    // Input for bind: imageUrl may be null, and state chooses which overlay, if any, is shown.
    class Bean(val imageUrl: String?,
               val state: GoodsState)

}
