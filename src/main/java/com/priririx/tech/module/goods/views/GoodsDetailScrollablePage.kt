/*
 * Provides a nested-scrolling page for the goods detail and inflates the detail layout into
 * itself. Every constructor does the same two steps, so the page acts the same whether it is built
 * from XML or from code.
 */
package com.priririx.tech.module.goods.views

import android.content.Context
import android.support.v4.widget.NestedScrollView
import android.util.AttributeSet
import android.view.View

import com.priririx.tech.module.goods.R

class GoodsDetailScrollablePage : NestedScrollView {

    constructor(context: Context) : super(context) {
        // Turns off the edge glow and over-scroll effect at both ends of the page.
        overScrollMode = View.OVER_SCROLL_NEVER
        inflate(context, R.layout.goods_pager_scrollable_goods_detail, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        overScrollMode = View.OVER_SCROLL_NEVER
        inflate(context, R.layout.goods_pager_scrollable_goods_detail, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        overScrollMode = View.OVER_SCROLL_NEVER
        inflate(context, R.layout.goods_pager_scrollable_goods_detail, this)
    }

}
