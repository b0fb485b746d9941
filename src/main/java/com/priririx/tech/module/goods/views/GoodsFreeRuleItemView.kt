/*
 * A rule item preset with the labels "免单" and "如何免单"; tapping it opens the free video player
 * dialog through YmdService. Each constructor injects the service, registers the click handler and
 * then calls bindRule on the parent GoodsRuleItemView.
 */
package com.priririx.tech.module.goods.views

import android.content.Context
import android.util.AttributeSet
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.YmdService

class GoodsFreeRuleItemView : GoodsRuleItemView {
    /**
     * Filled by Router.inject in each constructor, before any tap can reach the click handler.
     */
    @Autowired
    lateinit var mYmdService: YmdService

    constructor(context: Context) : super(context) {
        Router.inject(this)
        // The host activity is looked up when the tap happens and passed to the dialog.
        rxClick { mYmdService.showFreeVideoPlayerDialog(getActivity()) }
        bindRule("免单", "如何免单")

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        Router.inject(this)
        rxClick { mYmdService.showFreeVideoPlayerDialog(getActivity()) }
        bindRule("免单", "如何免单")

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        Router.inject(this)
        rxClick { mYmdService.showFreeVideoPlayerDialog(getActivity()) }
        bindRule("免单", "如何免单")
    }

}
