/*
 * An image view that shows the chain arrow drawable from every constructor, and either hides
 * itself or sets the drawable level from a join state.
 */
package com.priririx.tech.base.views.chain

import android.content.Context
import android.util.AttributeSet
import android.support.v7.widget.AppCompatImageView
import com.github.zenreren.android.core.ext.gone
import com.priririx.tech.R
import com.priririx.tech.base.bean.local.JoinState

class ChainArrowView : AppCompatImageView {
    constructor(context: Context?) : super(context) {
        setImageResource(R.drawable.ic_user_join_chain_arrow_sl)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setImageResource(R.drawable.ic_user_join_chain_arrow_sl)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        setImageResource(R.drawable.ic_user_join_chain_arrow_sl)
    }

    /**
     * When gone is true, the view is hidden and returns before the level is touched, so state is
     * ignored in that case.
     */
    fun setJoinState(state: JoinState, gone: Boolean) {
        if (gone) {
            gone()
            return
        }
        // SUCCESS sets level 1, and FAIL or NONE set level 0. drawable is not null here because
        // every constructor sets the image resource.
        drawable.level = when (state) {
            JoinState.SUCCESS -> 1
            else -> 0
        }
    }
}
