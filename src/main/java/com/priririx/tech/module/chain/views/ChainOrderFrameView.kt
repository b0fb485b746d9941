/*
 * Vertical container for one chain order; its background drawable is switched by level to reflect
 * the order's state.
 */
package com.priririx.tech.module.chain.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.priririx.tech.module.chain.R
import com.priririx.tech.module.chain.bean.ChainOrderBean

class ChainOrderFrameView : LinearLayout {

    constructor(context: Context?) : super(context) {
        orientation = VERTICAL
        // Every constructor sets this background in code, so it replaces any background given in
        // XML.
        setBackgroundResource(R.drawable.chain_bg_item_chain_order_list)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        setBackgroundResource(R.drawable.chain_bg_item_chain_order_list)
    }

    constructor(
            context: Context?,
            attrs: AttributeSet?,
            defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
        setBackgroundResource(R.drawable.chain_bg_item_chain_order_list)
    }

    /**
     * 背景 level：0 进行中且有效，1 已取消/失败/无效，2 成功
     */
    fun setOrderLevel(data: ChainOrderBean) {
        // The checks run in order, so a canceled or failed order gets level 1 even if it also
        // counts as succeeded. An order matching none of the checks keeps whatever level the
        // background already had.
        if (data.isCanceled() || data.isFailed()) {
            background.level = 1
        } else if (data.isSucceed()) {
            background.level = 2
        } else if (data.isOngoing()) {
            if (data.isValid()) {
                background.level = 0
            } else {
                background.level = 1
            }
        }
    }
}
