/*
 * A horizontal row that inflates its layout in each constructor. Through bindUser it passes one
 * chain user to three child views: a position marker, an arrow that reflects the join state, and
 * the user's own display.
 */
package com.priririx.tech.module.chain.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.priririx.tech.base.bean.local.ChainUserInfo
import com.priririx.tech.module.chain.R
import kotlinx.android.synthetic.main.chain_view_chain_detail_user.view.*

class ChainDetailUserView : LinearLayout {

    constructor(context: Context?) : super(context) {
        orientation = LinearLayout.HORIZONTAL
        View.inflate(context, R.layout.chain_view_chain_detail_user, this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        orientation = LinearLayout.HORIZONTAL
        View.inflate(context, R.layout.chain_view_chain_detail_user, this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = LinearLayout.HORIZONTAL
        View.inflate(context, R.layout.chain_view_chain_detail_user, this)
    }

    // The selection flag reaches both the position view and the arrow, while the index only
    // reaches the position view. The arrow gets just the user's joinState, and the user view gets
    // the whole info object.
    fun bindUser(chainUserInfo: ChainUserInfo, selected:Boolean, index:Int) {
        chainPositionView.bindChainInfo(chainUserInfo,selected,index)
        chainArrowView.setJoinState(chainUserInfo.joinState, selected)
        chainUserView.bindUser(chainUserInfo)
    }
}
