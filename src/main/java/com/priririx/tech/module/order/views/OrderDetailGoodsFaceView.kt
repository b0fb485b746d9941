/*
 * Shows the goods part of an order detail screen, in either a prize form or a goods form.
 * bindPrizeOrder shows the prize panel and hides the goods panel, and bindData does the reverse.
 * bindData then shows either the recharge info panel or the payment panel, depending on
 * isRechangeMoneySuccess. Nullable strings are turned into empty strings with nullToEmpty before
 * they reach the child views. Of the six injected services, only mGoodsService is called here, and
 * only when the goods panel is clicked.
 */
package com.priririx.tech.module.order.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.ext.getActivity
import com.priririx.tech.module.order.R
import com.priririx.tech.module.order.bean.OrderDetailBean
import com.priririx.tech.module.order.bean.PrizeOrderBean
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.AssistService
import com.priririx.tech.module.router.provider.ChainService
import com.priririx.tech.module.router.provider.CheckInService
import com.priririx.tech.module.router.provider.GoodsService
import com.priririx.tech.module.router.provider.SecKillService
import com.priririx.tech.module.router.provider.YmdService
import kotlinx.android.synthetic.main.order_layout_order_detail_goods_face.view.*

class OrderDetailGoodsFaceView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // Fills the lateinit @Autowired fields below, so it runs before any click handler can read
        // them.
        Router.inject(this)
        // Inflation must come before the synthetic view lookups on the next lines, or those
        // lookups find no children.
        View.inflate(context, R.layout.order_layout_order_detail_goods_face, this)
        val infoView = rechangeMoneyInfoView as OrderDetailRechangeMoneyInfoView
        // The recharge panel starts hidden, so it only appears once bindData sees a successful
        // recharge.
        infoView.gone()
    }

    // If this stays unset, reading any of these lateinit fields throws
    // UninitializedPropertyAccessException.
    @Autowired
    lateinit var mGoodsService: GoodsService
    @Autowired
    lateinit var mChainService: ChainService
    @Autowired
    lateinit var mCheckInService: CheckInService
    @Autowired
    lateinit var mSecKillService: SecKillService
    @Autowired
    lateinit var mAssistService: AssistService
    @Autowired
    lateinit var mYmdService: YmdService

    // Leaves the recharge panel's visibility unchanged, so after init alone it stays hidden here.
    fun bindPrizeOrder(prizeOrderBean: PrizeOrderBean) {
        prizeInfoView.show()
        goodsInfoView.gone()
        payInfoView.bindPrizeData(prizeOrderBean)
        prizeInfoView.bindPrize(
                name = prizeOrderBean.prizeName.nullToEmpty(),
                pic = prizeOrderBean.prizePic.nullToEmpty(),
                price = prizeOrderBean.prizeAmount.nullToEmpty()
        )
    }

    /**
     * 充值盒子的话，处理一下展示
     */
    fun bindData(orderDetailBean: OrderDetailBean) {
        prizeInfoView.gone()
        goodsInfoView.show()
        // goodsSpec and buyType are passed without nullToEmpty because Bean takes them as they
        // are.
        goodsInfoView.bindData(OrderDetailGoodsView.Bean(
                orderDetailBean.productName.nullToEmpty(),
                orderDetailBean.coverPic.nullToEmpty(),
                orderDetailBean.goodsSpec,
                orderDetailBean.salePrice.nullToEmpty(),
                orderDetailBean.freeOrderRateFinal.nullToEmpty(),
                orderDetailBean.buyType
        ))
        //充值成功的话显示充值信息, 隐藏支付方式信息
        //充值失败的话显示支付方式, 隐藏充值信息
        if (orderDetailBean.isRechangeMoneySuccess()) {
            // On success the sale price, service fee and exchange amount replace the payment
            // details.
            rechangeMoneyInfoView.show()
            payInfoView.gone()
            rechangeMoneyInfoView.bindData(OrderDetailRechangeMoneyInfoView.Bean(
                    orderDetailBean.salePrice.nullToEmpty(),
                    orderDetailBean.serviceMoney.nullToEmpty(),
                    orderDetailBean.exchangeMoney.nullToEmpty()))
        } else {
            payInfoView.show()
            rechangeMoneyInfoView.gone()
            payInfoView.bindOrderData(orderDetailBean)
        }

        // The lambda holds this call's orderDetailBean, and getActivity() is looked up from the
        // view when the click happens.
        goodsInfoView.rxClick {
            mGoodsService.handleGoodsNavigation(orderDetailBean.goodsId, orderDetailBean.goodsType, orderDetailBean.linkUrl, getActivity())
        }

    }
}
