/*
 * Draws one user of a chain order as a horizontal row holding an arrow view and a user view, both
 * inflated from a layout. bindUser updates these two children from a single ChainUserInfo.
 */
package com.priririx.tech.module.chain.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.priririx.tech.base.bean.local.ChainUserInfo
import com.priririx.tech.base.views.chain.ChainArrowView
import com.priririx.tech.base.views.chain.ChainUserView
import com.priririx.tech.module.chain.R

class ChainOrderUserView : LinearLayout {

    constructor(context: Context?) : super(context) {
        orientation = LinearLayout.HORIZONTAL
        // Inflating into this makes chainArrowView and chainUserView direct children, so bindUser
        // can find them by id.
        View.inflate(getContext(), R.layout.chain_view_chain_order_user, this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        orientation = LinearLayout.HORIZONTAL
        View.inflate(getContext(), R.layout.chain_view_chain_order_user, this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = LinearLayout.HORIZONTAL
        View.inflate(getContext(), R.layout.chain_view_chain_order_user, this)
    }

    /**
     * The arrow's look depends on the user's joinState together with the highlight flag.
     * ChainUserView receives the whole ChainUserInfo.
     */
    fun bindUser(chainUserInfo: ChainUserInfo, highlight: Boolean, position: Int) {
        findViewById<ChainArrowView>(R.id.chainArrowView).apply {
            setJoinState(chainUserInfo.joinState, highlight)
        }

        findViewById<ChainUserView>(R.id.chainUserView).apply {
            bindUser(chainUserInfo)
        }
    }
}
