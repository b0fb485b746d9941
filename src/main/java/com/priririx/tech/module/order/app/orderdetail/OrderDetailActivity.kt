/*
 * Shows one order's details, which come from a presenter built with the routed order id, and keeps
 * the screen's buttons in line with that order's state. initData starts the presenter, and its
 * results arrive through showOrderDetail or showData. Both store the bean and call updateViews,
 * which first hides every action view and then shows only those that fit the current state. Click
 * handlers read the stored bean, and presenter actions (cancel, take delivery, set address) report
 * back through paired loading, success and error methods that drive one progress indicator and
 * refresh on success. Results from the address picker (1002) and the comment screen (2002) return
 * through onActivityResult.
 */
package com.priririx.tech.module.order.app.orderdetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.ext.disable
import com.github.zenreren.android.core.ext.enable
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.ext.showToast
import com.github.zenreren.android.core.log.SLog
import com.github.zenreren.android.core.pay.LazyPayService
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.ext.updateProgress
import com.github.zenreren.android.core.ext.showProgress
import com.github.zenreren.android.core.ext.hideProgress
import com.github.zenreren.android.core.ext.sendLocalBroadcast
import com.priririx.tech.base.app.activity.YmdPresenterActivity
import com.priririx.tech.base.bean.ReceiveAddressBean
import com.priririx.tech.base.receiver.ReceiverManager
import com.priririx.tech.lib.router.YmdRouter
import com.priririx.tech.module.order.R
import com.priririx.tech.module.order.app.orderdetail.presenter.OrderDetailContract
import com.priririx.tech.module.order.app.orderdetail.presenter.OrderDetailPresenter
import com.priririx.tech.module.order.bean.ExpressGroupBean
import com.priririx.tech.module.order.bean.OrderDetailBean
import com.priririx.tech.module.order.dialog.CancelOrderDialog
import com.priririx.tech.module.order.dialog.TakeDeliveryDialog
import com.priririx.tech.module.order.views.OrderButton
import com.priririx.tech.module.order.views.OrderDetailAddressInfoView
import com.priririx.tech.module.order.views.OrderDetailGoodsFaceView
import com.priririx.tech.module.order.views.OrderDetailOrderInfoView
import com.priririx.tech.module.order.views.OrderDetailPendingPayView
import com.priririx.tech.module.order.views.OrderDetailServiceView
import com.priririx.tech.module.order.views.OrderDetailStateFlagView
import com.priririx.tech.module.order.views.OrderRecentExpressView
import com.priririx.tech.module.router.provider.AppService
import com.priririx.tech.module.router.provider.AssistService
import com.priririx.tech.module.router.provider.ChainService
import com.priririx.tech.module.router.provider.CheckInService
import com.priririx.tech.module.router.provider.GoodsService
import com.priririx.tech.module.router.provider.OrderService
import com.priririx.tech.module.router.provider.ReceiveAddressService
import com.priririx.tech.module.router.provider.SecKillService
import com.priririx.tech.module.router.provider.YmdService

@Route(path = "/module_order/order/detail", extras = 1)
class OrderDetailActivity : YmdPresenterActivity<OrderDetailContract.Presenter, OrderDetailBean>(), OrderDetailContract.View {

    /**
     * Used only by onBackPressed, when the screen was opened with fromH5 set.
     */
    @Autowired
    lateinit var mAppService: AppService
    /**
     * When true, back goes to the main page and this screen finishes instead of taking the normal
     * back step.
     */
    @Autowired(name = "arg_from_h5")
    @JvmField
    var fromH5: Boolean = false

    /**
     * Read once by createPresenter; balance payment and the cancel broadcast also use this routed
     * id, while cancel, pay, comment and logistics use the id inside the loaded bean.
     */
    @Autowired(name = "arg_id")
    @JvmField
    var orderId: String = ""

    /**
     * Logged in initView and passed unchanged to the presenter's pay call.
     */
    @Autowired(name = "arg_where_from")
    @JvmField
    var whereFrom: Int = 2

    /**
     * Opens the address picker with request code 1002 from both the add-address button and the
     * address view's more action.
     */
    @Autowired
    lateinit var mReceiveAddressService: ReceiveAddressService
    /**
     * Opens the final-payment screen for orders that already have a paid earnest.
     */
    @Autowired
    lateinit var mOrderService: OrderService
    @Autowired
    lateinit var mChainService: ChainService
    @Autowired
    lateinit var mSecKillService: SecKillService
    @Autowired
    lateinit var mAssistService: AssistService
    @Autowired
    lateinit var mCheckInService: CheckInService
    /**
     * Handles buy again; it receives the goods id, goods type and link URL of the loaded order.
     */
    @Autowired
    lateinit var mGoodsService: GoodsService
    @Autowired
    lateinit var mYmdService: YmdService

    /**
     * Set only by showOrderDetail and bindOrderDetail; the click handlers, openLogistics and
     * onActivityResult read it, so they throw UninitializedPropertyAccessException if they run
     * before the first bind.
     */
    private lateinit var orderDetailBean: OrderDetailBean

    override fun initView() {
        super.initView()

        getTitleBar().setTitle("订单详情")
        SLog.log("whereFrom:$whereFrom")

        // ui
        findViewById<OrderButton>(R.id.btnSeeExpress).applyBlackStyle()
        // The black style is set here once for these two buttons; buy again gets it per bind, in
        // the pending-comment branch only.
        findViewById<OrderButton>(R.id.btnCancel).applyBlackStyle()
    }

    override fun getLayoutId() = R.layout.order_activity_order_detail

    /**
     * The presenter's start begins the first load, whose progress and result come back through
     * showRefreshLoading and showOrderDetail.
     */
    override fun initData() {
        super.initData()
        (mPresenter as OrderDetailContract.Presenter).start()
    }

    /**
     * The bean is stored and the views rebuilt inside the block given to updateProgress, so when
     * they update depends on when updateProgress runs that block.
     */
    override fun showOrderDetail(orderDetailBean: OrderDetailBean) {
        updateProgress(getString(R.string.toast_refresh_success), true) {
            this.orderDetailBean = orderDetailBean
            updateViews()
        }
    }

    private fun updateViews() {
        // address info if refresh, reset unclickable default
        val addressView = findViewById<OrderDetailAddressInfoView>(R.id.addressInfoView)
        // Disabled on every bind so that only the pending-pay branch, which enables it and sets
        // the more callback, makes the address editable.
        addressView.disable()
        // action buttons
        findViewById<OrderButton>(R.id.btnPay).gone()
        // Every action button, the pending-pay view and the express view are hidden first, so a
        // refresh after a state change leaves nothing from the old state; the branches below show
        // only what applies.
        findViewById<OrderButton>(R.id.btnCancel).gone()
        findViewById<OrderButton>(R.id.btnAddAddress).gone()
        findViewById<OrderButton>(R.id.btnSeeExpress).gone()
        findViewById<OrderButton>(R.id.btnTakeDelivery).gone()
        findViewById<OrderButton>(R.id.btnBuyAgain).gone()
        findViewById<OrderButton>(R.id.btnComment).gone()
        findViewById<OrderDetailPendingPayView>(R.id.pendingPayView).gone()
        findViewById<OrderRecentExpressView>(R.id.expressView).gone()
        findViewById<OrderButton>(R.id.btnPayBalance).gone()

        // other views
        findViewById<OrderDetailStateFlagView>(R.id.stateFlagView).bindOrder(orderDetailBean)
        // These three views are bound in every state, the recharge case included.
        findViewById<OrderDetailGoodsFaceView>(R.id.goodsWrapperView).bindData(orderDetailBean)
        findViewById<OrderDetailOrderInfoView>(R.id.orderInfoView).bindOrderData(supportFragmentManager, orderDetailBean)

        // A wallet recharge order has no address, shipping, payment panel or after-sale block; buy
        // again is shown directly, without applyProductTypeVisibility.
        if (orderDetailBean.isRechangeMoneySuccess()) {
            // 充值钱包
            findViewById<OrderDetailAddressInfoView>(R.id.addressInfoView).gone()
            findViewById<OrderRecentExpressView>(R.id.expressView).gone()
            // 待支付
            findViewById<OrderDetailPendingPayView>(R.id.pendingPayView).gone()
            // 退换货信息
            findViewById<OrderDetailServiceView>(R.id.orderDetailServiceView).gone()
            findViewById<OrderButton>(R.id.btnBuyAgain).show()
        } else {
            // address info
            findViewById<OrderDetailAddressInfoView>(R.id.addressInfoView).showOrder(orderDetailBean)
            // 退换货信息
            findViewById<OrderDetailServiceView>(R.id.orderDetailServiceView).setFreeServiceVisible(orderDetailBean.isFreeBuy())
            val expressInfo = orderDetailBean.expressInfo
            // The free-service flag is set and then the view is hidden; only the two pending-pay
            // branches below show it again.
            findViewById<OrderDetailServiceView>(R.id.orderDetailServiceView).gone()
            // The first matching branch wins. For example, an order with isPaidEarnest and
            // isPendingPay both true gets balance payment and cancel but no pay button or
            // pending-pay panel. If no branch matches, all buttons stay hidden.
            when {
                orderDetailBean.isPaidEarnest() && orderDetailBean.isPendingPay() -> {
                    findViewById<OrderDetailServiceView>(R.id.orderDetailServiceView).show()
                    findViewById<OrderButton>(R.id.btnPayBalance).show()
                    findViewById<OrderButton>(R.id.btnCancel).show()
                }
                orderDetailBean.isPendingPay() -> {
                    findViewById<OrderDetailServiceView>(R.id.orderDetailServiceView).show()
                    findViewById<OrderButton>(R.id.btnCancel).show()
                    findViewById<OrderButton>(R.id.btnPay).show()
                    // 待支付
                    findViewById<OrderDetailPendingPayView>(R.id.pendingPayView).show()
                    // 修改地址
                    findViewById<OrderDetailAddressInfoView>(R.id.addressInfoView).apply {
                        enable()
                        // The more action reuses request code 1002, so its result goes to the same
                        // onActivityResult handling as the add-address button.
                        setCallback(object : OrderDetailAddressInfoView.ActionCallback {
                            override fun onMoreClick() {
                                mReceiveAddressService.selectReceiveAddress(this@OrderDetailActivity, 1002)
                            }
                        })
                    }
                }
                orderDetailBean.isPendingSetAddress() -> {
                    // 待填地址
                    findViewById<OrderButton>(R.id.btnAddAddress).show()
                }
                // Take delivery is also shown for orders not yet shipped; its click handler
                // catches that case and shows a toast instead of the dialog.
                orderDetailBean.isPendingReceive() || orderDetailBean.isPendingDelivery() -> {
                    // 待收货 / 待发货
                    findViewById<OrderButton>(R.id.btnTakeDelivery).show()
                    findViewById<OrderButton>(R.id.btnSeeExpress).show()
                    findViewById<OrderRecentExpressView>(R.id.expressView).show()
                    // If expressInfo is null, both values given to ExpressGroupBean are null.
                    findViewById<OrderRecentExpressView>(R.id.expressView).bindExpress(
                            ExpressGroupBean(expressInfo?.outline, expressInfo?.createTime))
                }
                orderDetailBean.isPendingComment() -> {
                    findViewById<OrderButton>(R.id.btnComment).show()
                    // Only here does buy again get the black style; applyProductTypeVisibility may
                    // then hide or disable it by product type.
                    findViewById<OrderButton>(R.id.btnBuyAgain).run {
                        applyBlackStyle()
                        applyProductTypeVisibility(this)
                    }
                    findViewById<OrderRecentExpressView>(R.id.expressView).show()
                    findViewById<OrderRecentExpressView>(R.id.expressView).bindExpress(
                            ExpressGroupBean(expressInfo?.outline, expressInfo?.createTime))
                }
                // Unlike the pending-comment branch, buy again keeps its default style here.
                orderDetailBean.isComplete() -> {
                    // 完成
                    findViewById<OrderButton>(R.id.btnBuyAgain).run {
                        applyProductTypeVisibility(this)
                    }
                    // 收货信息
                    findViewById<OrderRecentExpressView>(R.id.expressView).show()
                    findViewById<OrderRecentExpressView>(R.id.expressView).bindExpress(
                            ExpressGroupBean(expressInfo?.outline, expressInfo?.createTime))
                }
                orderDetailBean.isRefund() -> {
                    // 退款成功
                    findViewById<OrderRecentExpressView>(R.id.expressView).show()
                    findViewById<OrderRecentExpressView>(R.id.expressView).bindExpress(
                            ExpressGroupBean(expressInfo?.outline, expressInfo?.createTime))
                }
                // Canceled and closed orders offer only buy again, subject to the product-type
                // rule.
                orderDetailBean.isCanceled() || orderDetailBean.isClosed() -> {
                    // ui: 订单取消/订单关闭
                    findViewById<OrderButton>(R.id.btnBuyAgain).run {
                        applyProductTypeVisibility(this)
                    }
                }
            }// endWhen
        }// endIf
    }

    /**
     * The mPresenter keeps the orderId value injected from the route at creation time.
     */
    override fun createPresenter(): OrderDetailContract.Presenter = OrderDetailPresenter(this, this, orderId)

    /**
     * Shown while the presenter reloads; it ends through showOrderDetail or showRefreshError.
     */
    override fun showRefreshLoading() {
        showProgress(getString(R.string.toast_refresh_ongoing))
    }

    /**
     * The fixed failure text is shown, and msg is not displayed.
     */
    override fun showRefreshError(msg: String) {
        updateProgress(getString(R.string.toast_refresh_fail), false)
    }

    override fun initListeners() {
        super.initListeners()
        // Two callbacks are registered with LazyPayService: the first finishes this screen and the
        // second reloads the order. onDestroy unregisters them.
        LazyPayService.register(this, {
            finish()
        }, {
            (mPresenter as OrderDetailContract.Presenter).refresh()
        })

        // The dialog text depends on whether an earnest was paid; confirming passes the loaded
        // order's id to cancelOrder, whose outcome comes back through showCancelLoading,
        // showCancelSuccess or showCancelError.
        findViewById<OrderButton>(R.id.btnCancel).rxClick {
            CancelOrderDialog().apply {
                if (orderDetailBean.isPaidEarnest()) {
                    setMessage("订单取消后，定金将不予退回\n确定要取消订单吗？")
                } else {
                    setMessage("订单已生成\n确定要取消订单吗？")
                }

                setActionCallback(object : CancelOrderDialog.ActionCallback {
                    override fun onConfirm() {
                        (mPresenter as OrderDetailContract.Presenter).cancelOrder(orderDetailBean.orderId)
                    }
                })
            }.show(supportFragmentManager, CancelOrderDialog::class.java.name)
        }
        findViewById<OrderButton>(R.id.btnAddAddress).rxClick {
            mReceiveAddressService.selectReceiveAddress(this, 1002)
        }
        // The payment type is read from the pending-pay view at click time, so it reflects the
        // user's current choice there.
        findViewById<OrderButton>(R.id.btnPay).rxClick {
            (mPresenter as OrderDetailContract.Presenter).pay(orderDetailBean.orderId.nullToEmpty(), findViewById<OrderDetailPendingPayView>(R.id.pendingPayView).getPayType(), orderDetailBean.goodsType, orderDetailBean.buyType, orderDetailBean.useWallet(), whereFrom)
        }
        findViewById<OrderButton>(R.id.btnSeeExpress).rxClick {
            openLogistics()
        }
        // An order waiting for shipment shows a toast and stops before the dialog; only a
        // confirmed dialog calls confirmReceipt.
        findViewById<OrderButton>(R.id.btnTakeDelivery).rxClick {
            if (orderDetailBean.isPendingDelivery()) {
                showToast(getString(R.string.order_toast_order_pending_delivery))
                return@rxClick
            }
            TakeDeliveryDialog().apply {
                setCallback(object : TakeDeliveryDialog.ActionCallback {
                    override fun onConfirm() {
                        (mPresenter as OrderDetailContract.Presenter).confirmReceipt()
                    }
                })
            }.show(supportFragmentManager, TakeDeliveryDialog::class.java.name)
        }
        // Tapping the express view opens the same logistics screen as the see-express button.
        findViewById<OrderRecentExpressView>(R.id.expressView).rxClick {
            openLogistics()
        }
        findViewById<OrderButton>(R.id.btnBuyAgain).rxClick {
            navigateToGoodsDetail()
        }
        // Request code 2002 ties this to onActivityResult, which finishes this screen when the
        // comment screen returns RESULT_OK.
        findViewById<OrderButton>(R.id.btnComment).rxClick {
            val bundle = Bundle()
            bundle.putString("arg_id", orderDetailBean.orderId)
            YmdRouter.navigate(this, "/module_order/order/do_comment", 2002, bundle)
        }
        findViewById<OrderButton>(R.id.btnPayBalance).rxClick {
            // Uses the routed orderId rather than the bean's id.
            mOrderService.navigateToPayOrderFinalMoney(orderId, 2, this)
        }
    }

    override fun showTakeDeliveryLoading() {
        showProgress("正在确认收货")
    }

    /**
     * The receipt progress is hidden before the refresh; the refresh then reports through
     * showRefreshLoading and showOrderDetail.
     */
    override fun showTakeDeliverySuccess() {
        hideProgress()
        (mPresenter as OrderDetailContract.Presenter).refresh()
    }

    override fun showTakeDeliveryError(msg: String) {
        updateProgress(msg, false)
    }

    override fun showSetAddressLoading() {
        showProgress("更新收货地址")
    }

    /**
     * The new address is drawn at once, then the order is reloaded, and a local broadcast tells
     * other listeners that the order state changed.
     */
    override fun showReceiveAddress(receiveAddress: ReceiveAddressBean) {
        findViewById<OrderDetailAddressInfoView>(R.id.addressInfoView).showAddress(receiveAddress)
        (mPresenter as OrderDetailContract.Presenter).refresh()
        updateProgress("地址设置成功", true)

        sendLocalBroadcast(Intent("receiver.action.order_state_changed"))
    }

    override fun showSetAddressError(msg: String) {
        updateProgress(msg, false)
    }

    override fun showCancelLoading() {
        showProgress("正在为您取消订单")
    }

    /**
     * Two notices go out: one with the routed order id and one general state-change broadcast,
     * both before the reload.
     */
    override fun showCancelSuccess() {
        ReceiverManager.sendOrderCanceled(this, orderId)
        sendLocalBroadcast(Intent("receiver.action.order_state_changed"))

        (mPresenter as OrderDetailContract.Presenter).refresh()

        updateProgress("取消成功", true)
    }

    override fun showCancelError(msg: String) {
        updateProgress(msg, false)
    }

    /**
     * Routes the base class's data delivery through bindOrderDetail, so both paths store the bean
     * and rebuild the views.
     */
    override fun showData(data: OrderDetailBean) {
        this.bindOrderDetail(data)
    }

    fun bindOrderDetail(data: OrderDetailBean) {
        // The base showData runs first, and the bean is then stored for the click handlers before
        // the views are rebuilt.
        super.showData(data)
        orderDetailBean = data
        updateViews()
    }

    /**
     * The logistics screen gets arg_type 2 and the order id, not the express number; the number
     * only decides whether to open it at all.
     */
    private fun openLogistics() {
        val expressSn = orderDetailBean.expressSn
        // A null or empty express number shows a toast and opens nothing.
        if (expressSn.isNullOrEmpty()) {
            showToast("暂无物流信息")
            return
        }

        val bundle = Bundle()
        bundle.putInt("arg_type", 2)
        bundle.putString("arg_id", orderDetailBean.orderId)
        YmdRouter.go(this, "/module_order/logistics", bundle)
    }

    private fun navigateToGoodsDetail() {
        // A null link URL is passed as an empty string.
        mGoodsService.handleGoodsNavigation(orderDetailBean.goodsId, orderDetailBean.goodsType, orderDetailBean.linkUrl.nullToEmpty(), this)
    }

    /**
     * Product type 6 hides the view. For type 7 the view is shown but stays disabled unless
     * linkUrl has text, so a type 7 order with a null link shows a grayed-out button. Any other
     * type simply shows it.
     */
    private fun applyProductTypeVisibility(view: View) {
        when {
            orderDetailBean.productType == 6 ->
                view.gone()
            orderDetailBean.productType == 7 -> {
                view.show()
                if (orderDetailBean.linkUrl.isNullOrEmpty()) {
                    view.disable()
                } else {
                    view.enable()
                }
            }
            else -> view.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results other than RESULT_OK are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            // 1002: receive address selected
            if (requestCode == 1002) {
                // The picked address is read from the req_result_data extra, and setReceiveAddress
                // reports back through showSetAddressLoading, showReceiveAddress or
                // showSetAddressError.
                val address = data?.getParcelableExtra<ReceiveAddressBean>("req_result_data")
                // A missing or unreadable address only shows a toast and skips the mPresenter call.
                if (address == null) {
                    // fail
                    showToast("收货地址选择失败")
                    return
                }
                (mPresenter as OrderDetailContract.Presenter).setReceiveAddress(orderDetailBean.orderId, address)
            }

            // A successful comment closes the detail screen rather than reloading it.
            if (requestCode == 2002) {
                finish() // 评价完成后，finish
            }
        }
    }

    override fun onBackPressed() {
        // Finishing after opening the main page keeps this screen off the back stack.
        if (fromH5) {
            mAppService.navigateToMainPage(this)
            finish()
            return
        }
        super.onBackPressed()
    }

    /**
     * Any open progress is closed and the pay callbacks registered in initListeners are removed,
     * so they can no longer finish or reload a destroyed screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        hideProgress()
        LazyPayService.unregister(this)
    }
}
