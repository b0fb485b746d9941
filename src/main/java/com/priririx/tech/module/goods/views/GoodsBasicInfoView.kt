/*
 * Fills a product summary block with name, price, a percentage rate, remaining stock and tags.
 * bind sets everything from a Bean in one pass and passes the tag data to the nested GoodsTagView.
 * setStockCount later rewrites only the stock text and leaves its visibility alone. So if stock
 * was 0 at bind time, the stock line stays hidden even after a new count arrives.
 */
package com.priririx.tech.module.goods.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.priririx.tech.module.goods.R

class GoodsBasicInfoView : RelativeLayout {
    constructor(context: Context?) : super(context) {
        View.inflate(context, R.layout.goods_view_goods_base_info, this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.goods_view_goods_base_info, this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.goods_view_goods_base_info, this)
    }

    /**
     * freeRate is shown with a percent sign appended, so 15 becomes "15%".
     */
    fun bind(bean: GoodsBasicInfoView.Bean) {
        findViewById<TextView>(R.id.txtGoodsName)
                .setTxt(bean.name)
        findViewById<TextView>(R.id.txtGoodsPrice)
                .setTxt(bean.price)
        findViewById<TextView>(R.id.txtFreeRate)
                .setTxt("${bean.freeRate}%")
        // Only exactly zero hides the stock line; any other value, negative included, is shown as
        // a count.
        if (bean.stock == 0) {
            findViewById<TextView>(R.id.txtGoodsStock)
                    .gone()
        } else {
            findViewById<TextView>(R.id.txtGoodsStock)
                    .show()
            findViewById<TextView>(R.id.txtGoodsStock)
                    .setTxt("仅剩${bean.stock}件")
        }
        findViewById<GoodsTagView>(R.id.goodsTagView)
                .bindTags(GoodsTagView.Bean(bean.tagFlag, bean.tags))
    }

    /**
     * Sets the text only. It does not call show(), so it cannot reveal a line that bind hid.
     */
    fun setStockCount(count: Int) {
        findViewById<TextView>(R.id.txtGoodsStock)
                .setTxt("仅剩${count}件")
    }

    /**
     * Plain holder of display values for bind. tagFlag and tags are passed on as they are to
     * GoodsTagView.Bean.
     */
    class Bean constructor(val name: String
                           , val price: String
                           , val freeRate: Int
                           , tagExclusive: Int
                           , val tags: List<String>
                           , val tagFlag: Int
                           , val stock: Int)

}
