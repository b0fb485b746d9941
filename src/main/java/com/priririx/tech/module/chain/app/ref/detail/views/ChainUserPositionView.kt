/*
 * Inflates one layout into this FrameLayout and fills its txtPosition label with either a
 * challenge outcome or the user's numbered relay slot. bindPosition chooses the text and sets the
 * label's selected and enabled flags. getCachedView supplies the label: it calls findViewById for
 * the first lookup and keeps the result in a map that is created lazily.
 */
package com.priririx.tech.module.chain.app.ref.detail.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.github.zenreren.android.core.ext.disable
import com.github.zenreren.android.core.ext.enable
import com.github.zenreren.android.core.ext.setTxt
import com.priririx.tech.base.bean.local.ChainUserInfo
import com.priririx.tech.base.bean.local.JoinState
import com.priririx.tech.base.constant.Constant
import com.priririx.tech.module.chain.R
import java.util.HashMap

class ChainUserPositionView : FrameLayout {

    /**
     * Stays null until the first getCachedView call. Entries are keyed by view id.
     */
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Each constructor inflates the same layout with this view as the root, so its children attach
     * directly under the FrameLayout.
     */
    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.chain_view_chain_user_position, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.chain_view_chain_user_position, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttrs: Int) : super(context, attrs, defStyleAttrs) {
        View.inflate(context, R.layout.chain_view_chain_user_position, this)
    }

    /**
     * When showResult is true, only result is read. Otherwise only chainUserInfo is used: the
     * label takes chineseNumbers[index + 1], so a zero-based index of 0 reads entry 1, and an
     * index at or past the array size minus one throws.
     */
    fun bindPosition(chainUserInfo: ChainUserInfo, showResult: Boolean, result: Int) {
        if (showResult) {
            // Result codes 0 and 2 show a failure, 3 a selected success, anything else an unselected success
            when (result) {
                0,
                2 -> {
                    (getCachedView(R.id.txtPosition) as TextView).setTxt("挑战失败")
                    (getCachedView(R.id.txtPosition) as TextView).isSelected = false
                    (getCachedView(R.id.txtPosition) as TextView).disable()
                }
                3 -> {
                    (getCachedView(R.id.txtPosition) as TextView).setTxt("挑战成功")
                    (getCachedView(R.id.txtPosition) as TextView).isSelected = true
                    (getCachedView(R.id.txtPosition) as TextView).enable()
                }
                else -> {
                    (getCachedView(R.id.txtPosition) as TextView).setTxt("挑战成功")
                    (getCachedView(R.id.txtPosition) as TextView).isSelected = false
                    (getCachedView(R.id.txtPosition) as TextView).enable()
                }
            }
        } else {
            (getCachedView(R.id.txtPosition) as TextView).setTxt(
                "第${Constant.chineseNumbers[chainUserInfo.index + 1]}棒"
            )
            // Each branch sets both flags, so a reused view keeps no selected or disabled state
            // from an earlier bind.
            when (chainUserInfo.joinState) {
                JoinState.NONE -> {
                    (getCachedView(R.id.txtPosition) as TextView).isSelected = false
                    (getCachedView(R.id.txtPosition) as TextView).enable()
                }
                JoinState.SUCCESS -> {
                    (getCachedView(R.id.txtPosition) as TextView).isSelected = true
                    (getCachedView(R.id.txtPosition) as TextView).enable()
                }
                JoinState.FAIL -> {
                    (getCachedView(R.id.txtPosition) as TextView).isSelected = false
                    (getCachedView(R.id.txtPosition) as TextView).disable()
                }
            }
        }
    }

    fun getCachedView(id: Int): View? {
        if (viewCache == null)
            viewCache = HashMap()
        var cacheView = viewCache!![id]
        // A null entry triggers findViewById again, whether the id was never looked up or an
        // earlier lookup found nothing.
        if (cacheView == null) {
            cacheView = this.findViewById(id)
            viewCache!![id] = cacheView
        }
        // This can be null when the id is absent, and callers' casts to TextView then throw.
        return cacheView
    }

}
