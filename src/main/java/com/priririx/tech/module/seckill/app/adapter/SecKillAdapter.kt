/*
 * Turns flash-sale rows into item views. Group rows become SecKillGroupView, which also gets the
 * countdown listener, and all other types become SecKillChildView. Both views receive the screen's
 * SecKillType, so one adapter serves every sale type.
 */
package com.priririx.tech.module.seckill.app.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.priririx.tech.base.adapter.YmdSectionMultiAdapter
import com.priririx.tech.base.views.timer.OnCountDownListener
import com.priririx.tech.module.seckill.app.SecKillType
import com.priririx.tech.module.seckill.bean.SecKillWrapperData
import com.priririx.tech.module.seckill.views.SecKillChildView
import com.priririx.tech.module.seckill.views.SecKillGroupView

class SecKillAdapter(
    private val secKillType: SecKillType,
    private val countDownListener: OnCountDownListener
) : YmdSectionMultiAdapter<SecKillWrapperData>() {

    /**
     * Type values come from SecKillWrapperData.getItemType, which gives 1 for groups and 2 for
     * children, so children reach the else branch.
     */
    override fun createItemView(context: Context, parent: ViewGroup, type: Int): View = when (type) {
        // 1 is the group header item type
        1 -> SecKillGroupView(
            context,
            secKillType,
            countDownListener
        )

        else -> SecKillChildView(context, secKillType)
    }
}
