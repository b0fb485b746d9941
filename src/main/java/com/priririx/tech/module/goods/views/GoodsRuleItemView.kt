/*
 * A frame view that inflates a row layout holding a title text and a description text, and lets
 * callers fill both through bindRule. Subclasses rely on this layout being inflated by the time
 * their own constructor body runs.
 */
package com.priririx.tech.module.goods.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.github.zenreren.android.arch.exts.inflate
import com.github.zenreren.android.core.ext.setTxt
import com.priririx.tech.module.goods.R
import kotlinx.android.synthetic.main.goods_layout_goods_detail_rule.view.*

open class GoodsRuleItemView : FrameLayout{

    constructor(context: Context) : super(context) {
        inflate(R.layout.goods_layout_goods_detail_rule)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(R.layout.goods_layout_goods_detail_rule)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(R.layout.goods_layout_goods_detail_rule)
    }

    // Each call overwrites both texts, so the last call wins.
    fun bindRule(title: String, content: String){
        txtRuleTitle.setTxt(title)
        txtRuleDesc.setTxt(content)
    }

}
