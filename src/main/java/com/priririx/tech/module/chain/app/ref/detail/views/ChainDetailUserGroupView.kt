/*
 * Lays out relay participant rows centred horizontally on a white background. The base container
 * decides when createChainView is called. Each call returns a newly built ChainDetailUserView
 * bound with that entry, its current flag and its position.
 */
package com.priririx.tech.module.chain.app.ref.detail.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View

import com.priririx.tech.base.bean.local.ChainUserInfo
import com.priririx.tech.base.views.chain.ChainUserContainer
import com.priririx.tech.module.chain.R

class ChainDetailUserGroupView : ChainUserContainer {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Nothing is reused here: every call inflates a new row view and binds it before returning it.
     */
    override fun createChainView(chainUserInfo: ChainUserInfo, isCurrent: Boolean, position: Int): View {
        return ChainDetailUserView(context).apply {
            bindData(chainUserInfo, isCurrent,position)
        }
    }

    init {
        gravity = Gravity.CENTER_HORIZONTAL
        setBackgroundResource(R.color.white)
    }
}
