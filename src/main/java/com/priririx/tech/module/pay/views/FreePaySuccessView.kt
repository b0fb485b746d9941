/*
 * Shows the result screen after a free payment by inflating its layout into a vertical,
 * horizontally centered LinearLayout. It wires three buttons: one opens the main page, one opens
 * the order list and one shares a poster. Router injects the services in every constructor before
 * any handler can run. The share path reads shareBean, which callers set after construction, and
 * passes a PosterBean built from it and the current user to the share service.
 */
package com.priririx.tech.module.pay.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.base.bean.YmdFreeShareBean
import com.priririx.tech.module.pay.R
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.bean.PosterBean
import com.priririx.tech.module.router.provider.AppService
import com.priririx.tech.module.router.provider.OrderService
import com.priririx.tech.module.router.provider.UserService
import com.priririx.tech.module.router.provider.YmdService
import kotlinx.android.synthetic.main.pay_view_free_pay_success.view.*

class FreePaySuccessView : LinearLayout {

    // Filled by Router.inject in each constructor; these are lateinit, so reading one before
    // injection throws.
    @Autowired
    lateinit var mAppService: AppService
    @Autowired
    lateinit var mOrderService: OrderService

    @Autowired
    lateinit var mYmdService: YmdService
    @Autowired
    lateinit var mUserService: UserService

    // Set by the caller after construction; while it is null, a tap on the share button does
    // nothing because sharePoster runs only inside the let block.
    var shareBean: YmdFreeShareBean? = null

    // All three constructors repeat the same inject, inflate and click wiring, so a change to the
    // layout or handlers must be made in each of them.
    constructor(context: Context?) : super(context) {
        Router.inject(this)
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(context, R.layout.pay_view_free_pay_success, this)

        btnGoHome.rxClick {
            mAppService.navigateToMainPage(getActivity())
        }

        btnShare.rxClick { sharePoster() }

        btnSeeOrder.rxClick {
            mOrderService.navigateToOrderListPage(0, getActivity())
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        Router.inject(this)
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(context, R.layout.pay_view_free_pay_success, this)

        btnGoHome.rxClick { mAppService.navigateToMainPage(getActivity())
        }

        btnShare.rxClick { sharePoster() }

        btnSeeOrder.rxClick { mOrderService.navigateToOrderListPage(0, getActivity()) }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        Router.inject(this)
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(context, R.layout.pay_view_free_pay_success, this)

        btnGoHome.rxClick { mAppService.navigateToMainPage(getActivity()) }

        btnShare.rxClick { sharePoster() }

        btnSeeOrder.rxClick { mOrderService.navigateToOrderListPage(0, getActivity()) }
    }

    // Combines the current user's nickname and portrait with the product title, picture, sale
    // price and URL from shareBean, passing each value through nullToEmpty first; the URL becomes
    // the poster's QR code content.
    private fun sharePoster() {
        shareBean?.let {
            val posterBean =  PosterBean(
                userName = mUserService.getNickName().nullToEmpty(),
                userPortrait = mUserService.getPortrait().nullToEmpty(),
                goodsName = it.productTitle.nullToEmpty(),
                goodsCover = it.productPic.nullToEmpty(),
                goodsPrice = it.salePrice.nullToEmpty(),
                qrCodeContent = it.url.nullToEmpty()
            )
            mYmdService.doSharePoster(getActivity(), posterBean)
        }
    }
}
