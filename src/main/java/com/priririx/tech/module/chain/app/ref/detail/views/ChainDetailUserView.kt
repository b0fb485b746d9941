/*
 * A horizontal row that inflates its layout into itself during init. bindData then fills the
 * position marker and the user item from a single ChainUserInfo.
 */
package com.priririx.tech.module.chain.app.ref.detail.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.priririx.tech.base.bean.local.ChainUserInfo
import com.priririx.tech.module.chain.R

class ChainDetailUserView : LinearLayout {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Both children come from the layout inflated in init. isCurrent and position reach only the
     * position view, and the user item gets just the info.
     */
    fun bindData(chainUserInfo: ChainUserInfo, isCurrent: Boolean,position:Int) {
        findViewById<ChainUserPositionView>(R.id.chainPositionView).bindPosition(chainUserInfo, isCurrent,position)
        findViewById<ChainUserItemView>(R.id.chainUserView).bindData(chainUserInfo)

    }

    init {
        orientation = LinearLayout.HORIZONTAL
        View.inflate(context, R.layout.chain_view_chain_detail_user_ref, this)
    }
}
