/*
 * Inflates a position label layout into a frame and styles its txt_title. The last slot is styled
 * from the chain's overall result code, and every other slot from its member's join state. Each
 * constructor inflates the same layout, so txt_title exists before bindChainInfo is called. Only
 * the text, the selected flag and the enabled flag are changed.
 */
package com.priririx.tech.base.views.chain

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.github.zenreren.android.core.ext.disable
import com.github.zenreren.android.core.ext.enable
import com.github.zenreren.android.core.ext.setTxt
import com.priririx.tech.R
import com.priririx.tech.base.bean.local.ChainUserInfo
import com.priririx.tech.base.bean.local.JoinState
import kotlinx.android.synthetic.main.view_chain_position.view.*

class ChainPositionView : FrameLayout {
    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.view_chain_position, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.view_chain_position, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        View.inflate(context, R.layout.view_chain_position, this)
    }

    // For the last slot, only result decides the look and info is not read. Codes 0 and 2 give a
    // disabled, unselected title. Code 3 gives an enabled, selected one. Any other code, for
    // example 1, shows the same text as 3 but stays unselected.
    fun bindChainInfo(info: ChainUserInfo, isLastItem: Boolean, result: Int) {
        if (isLastItem) {
            when (result) {
                0, 2 -> {
                    txt_title.setTxt("挑战失败")
                    txt_title.isSelected = false
                    txt_title.disable()
                }

                3 -> {
                    txt_title.setTxt("挑战成功")
                    txt_title.isSelected = true
                    txt_title.enable()
                }

                else -> {
                    txt_title.setTxt("挑战成功")
                    txt_title.isSelected = false
                    txt_title.enable()
                }
            }
        } else {
            // index is zero-based, so index 0 is shown as 1 in the label.
            txt_title.setTxt("第${info.index + 1}棒")
            //设置挑战状态
            when (info.joinState) {
                JoinState.SUCCESS -> {
                    txt_title.isSelected = true
                    txt_title.enable()
                }

                JoinState.FAIL -> {
                    txt_title.isSelected = false
                    txt_title.disable()
                }

                JoinState.NONE -> {
                    txt_title.isSelected = false
                    txt_title.enable()
                }
            }
        }
    }
}
