/*
 * Shows one goods row of an assist order, laid out horizontally. Every constructor injects the
 * AssistService through Router, sets the orientation and inflates the order-goods layout. bindData
 * then fills the cover with its goods state, the name, the price and the free-order rates from an
 * AssistOrderBean. When asked, it also makes the row open the assist detail page for that order.
 * The detail opens only while the order's state is 1.
 */
package com.priririx.tech.module.assist.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.ext.showToast
import com.priririx.tech.base.views.goods.GoodsCoverView
import com.priririx.tech.module.assist.R
import com.priririx.tech.module.assist.bean.AssistOrderBean
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.AssistService

class AssistOrderGoodsView : LinearLayout {

    /**
     * Set by Router inject in each constructor; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Autowired
    lateinit var mAssistService: AssistService

    constructor(context: Context): super(context) {
        Router inject this
        orientation = HORIZONTAL
        inflate(context, R.layout.assist_view_my_assist_order_goods, this)
    }

    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet) {
        Router inject this
        orientation = HORIZONTAL
        inflate(context, R.layout.assist_view_my_assist_order_goods, this)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int): super(context, attributeSet, defStyleAttr) {
        Router inject this
        orientation = HORIZONTAL
        inflate(context, R.layout.assist_view_my_assist_order_goods, this)
    }

    /**
     * showAssistDetail defaults to false, and in that case no click handler is attached here.
     */
    fun bindData(data: AssistOrderBean, showAssistDetail: Boolean = false) {
        // The cover view gets both the picture and the goods state from the bean, so it can
        // reflect that state.
        findViewById<GoodsCoverView>(R.id.goodsCoverView).bind(GoodsCoverView.Bean(data.productCoverPic, data.getGoodsState()))
        findViewById<TextView>(R.id.txtGoodsName) setTxt data.productName
        findViewById<TextView>(R.id.txtGoodsPrice) setTxt data.getGoodsPriceString()
        findViewById<TextView>(R.id.txtFreeRate) setTxt "${data.getCurrentFreeRate()}%"
        // Shows the parts of the rate, for example freeOrderRate 10 and an assist rate of 5 give
        // "(10%+5%)", while the line above shows getCurrentFreeRate.
        findViewById<TextView>(R.id.txtFreeRateDesc) setTxt "(${data.freeOrderRate}%+${data.getAssistFreeRate()}%)"
        if (showAssistDetail) {
            rxClick {
                // Any state other than 1 only shows a toast and returns, so no navigation happens.
                if (data.state != 1) {
                    it.showToast("该活动已结束")
                    return@rxClick
                }
                // nullToEmpty turns missing ids into empty strings rather than passing null to the
                // service.
                mAssistService.navigateToAssistDetailPageWithOrderId(
                        data.assistanceId.nullToEmpty(), data.id.nullToEmpty(), getActivity())
            }
        }
    }

}
