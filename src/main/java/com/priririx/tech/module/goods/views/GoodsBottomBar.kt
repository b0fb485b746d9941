/*
 * Inflates goods_view_bottom_bar into itself from every constructor through the arch inflate
 * extension. It adds no logic or state, so all its content comes from that layout.
 */
package com.priririx.tech.module.goods.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.github.zenreren.android.arch.exts.inflate
import com.priririx.tech.module.goods.R

class GoodsBottomBar : FrameLayout {
    constructor(context: Context) : super(context) {
        inflate(R.layout.goods_view_bottom_bar)

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(R.layout.goods_view_bottom_bar)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(R.layout.goods_view_bottom_bar)
    }
}
