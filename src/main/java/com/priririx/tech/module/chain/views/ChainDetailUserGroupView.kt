/*
 * A ChainUserContainer that builds each entry as a ChainDetailUserView, bound with the user info,
 * selection flag and index that the container supplies.
 */
package com.priririx.tech.module.chain.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.priririx.tech.base.bean.local.ChainUserInfo
import com.priririx.tech.base.views.chain.ChainUserContainer

class ChainDetailUserGroupView : ChainUserContainer {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    override fun createChainView(chainUserInfo: ChainUserInfo, selected: Boolean, index: Int): View {
        // A new view is made on every call, so nothing is reused between entries.
        return ChainDetailUserView(this.context).let {
            it.bindUser(chainUserInfo, selected, index)
            it
        }
    }

}
