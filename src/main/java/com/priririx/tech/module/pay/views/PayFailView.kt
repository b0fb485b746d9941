/*
 * Shows the payment failure screen in a vertical, horizontally centered LinearLayout, with the
 * order service injected by Router in each constructor. Its single button gets a handler only
 * through bindData, which takes the order id.
 */
package com.priririx.tech.module.pay.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.module.pay.R
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.OrderService
import kotlinx.android.synthetic.main.pay_view_pay_fail.view.*

class PayFailView : LinearLayout {

    // Lateinit and filled by Router.inject, so it must be injected before the handler set in
    // bindData runs.
    @Autowired
    lateinit var mOrderService: OrderService

    constructor(context: Context?) : super(context) {
        Router.inject(this)
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(context, R.layout.pay_view_pay_fail, this)
    }

    // Until this runs, the button has no handler. A tap opens the order's detail page and then
    // finishes the hosting activity; when getActivity yields null, finish is skipped.
    fun bindData(orderId: String) {
        btnSeeOrder.rxClick {
            mOrderService.navigateOrderDetailPage(getActivity(), orderId,3)
            getActivity()?.finish()
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        Router.inject(this)
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(context, R.layout.pay_view_pay_fail, this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        Router.inject(this)
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(context, R.layout.pay_view_pay_fail, this)
    }
}
