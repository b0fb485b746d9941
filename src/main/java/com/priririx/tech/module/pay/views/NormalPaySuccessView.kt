/*
 * Shows the success screen for a normal payment inside a vertical, horizontally centered
 * LinearLayout. Each constructor injects the order and app services through Router and inflates
 * the layout. The buttons get their handlers only when bindData is called with the order id, so a
 * caller that skips bindData leaves both buttons without an action.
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
import com.priririx.tech.module.router.provider.AppService
import com.priririx.tech.module.router.provider.OrderService
import kotlinx.android.synthetic.main.pay_view_normal_pay_success.view.*

class NormalPaySuccessView : LinearLayout {

    // Lateinit and filled by Router.inject, so injection must finish before any click handler
    // reads it.
    @Autowired
    lateinit var mOrderService: OrderService

    @Autowired
    lateinit var mAppService: AppService

    constructor(context: Context?) : super(context) {
        Router.inject(this)
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(context, R.layout.pay_view_normal_pay_success, this)
    }

    // Opening the order detail is followed by finishing the hosting activity, which closes the
    // result screen; the safe call skips finish when getActivity yields null.
    fun bindData(orderId: String) {
        btnSeeOrder.rxClick {
            mOrderService.navigateOrderDetailPage(getActivity(), orderId)
            getActivity()?.finish()
        }
        btnGoHome.rxClick {
            mAppService.navigateToMainPage(getActivity())
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        Router.inject(this)
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(context, R.layout.pay_view_normal_pay_success, this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        Router.inject(this)
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(context, R.layout.pay_view_normal_pay_success, this)
    }
}
