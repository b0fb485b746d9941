/*
 * Supplies ChainUserContainer with one ChainOrderUserView per user, created and bound whenever the
 * container asks for a view.
 */
package com.priririx.tech.module.chain.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.priririx.tech.base.bean.local.ChainUserInfo
import com.priririx.tech.base.views.chain.ChainUserContainer

class ChainOrderUserGroupView : ChainUserContainer {
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Each call builds a new row view and passes the user, the highlight flag and the position
     * straight through to bindUser.
     */
    override fun createChainView(chainUserInfo: ChainUserInfo, highlight: Boolean, position: Int): View {
        return ChainOrderUserView(context).apply {
            bindUser(
                chainUserInfo,
                highlight,
                position
            )
        }
    }
}
