/*
 * A rule row that opens the prepayment rule web page when clicked and sets its own fixed title and
 * description. It extends GoodsRuleItemView, whose constructor has already inflated the row
 * layout, so bindRule can run in these constructors. The page address comes from the
 * goods_url_prepay_rule string resource.
 */
package com.priririx.tech.module.goods.views

import android.content.Context
import android.util.AttributeSet
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.module.goods.R
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.YmdService

class GoodsPrepayRuleItemView : GoodsRuleItemView{

    /**
     * Filled by Router.inject in each constructor. Because the field is lateinit, reading it
     * before injection would throw.
     */
    @Autowired
    lateinit var mYmdService: YmdService

    constructor(context: Context) : super(context) {
        Router.inject(this)
        rxClick {
            mYmdService.navigateToWebPage(getActivity(), "", context.getString(R.string.goods_url_prepay_rule))
        }
        bindRule("定金支付", "小额定金预付抢免单")
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        Router.inject(this)
        rxClick {
            mYmdService.navigateToWebPage(getActivity(), "", context.getString(R.string.goods_url_prepay_rule))
        }
        bindRule("定金支付", "小额定金预付抢免单")
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        Router.inject(this)
        rxClick {
            mYmdService.navigateToWebPage(getActivity(), "", context.getString(R.string.goods_url_prepay_rule))
        }
        bindRule("定金支付", "小额定金预付抢免单")
    }


}
