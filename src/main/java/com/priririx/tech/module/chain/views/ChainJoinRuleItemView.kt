/*
 * Rule item that opens the chain guide page from the hosting activity when it is clicked; it
 * reuses GoodsRuleItemView for everything else.
 */
package com.priririx.tech.module.chain.views

import android.content.Context
import android.util.AttributeSet
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.base.constant.GuideType
import com.priririx.tech.base.ext.gotoGuidePage
import com.priririx.tech.module.goods.views.GoodsRuleItemView

class ChainJoinRuleItemView : GoodsRuleItemView {

    /**
     * Each constructor installs the same click handler. If no activity is found, the safe call
     * makes the click do nothing.
     */
    constructor(context: Context) : super(context){
        rxClick {
            getActivity()?.gotoGuidePage(GuideType.Chain)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        rxClick {
            getActivity()?.gotoGuidePage(GuideType.Chain)
        }
    }

    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr){
        rxClick {
            getActivity()?.gotoGuidePage(GuideType.Chain)
        }
    }


}
