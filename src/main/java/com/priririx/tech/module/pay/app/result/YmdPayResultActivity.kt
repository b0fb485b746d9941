/*
 * Shows the outcome of a payment for the order described by the routed ExtPayInfo and payResult
 * flag. initView hides every result view and binds the order id into the normal-success and fail
 * views. For order types 2 and 3 it removes the back button, and onBackPressed also ignores those
 * types. initData shows the normal success or fail view directly for the NORMAL buy type or
 * final-money orders. For other orders a success starts the presenter, whose showData stores a
 * FreeResultBean and lets initPlaceHolderView pick the fail view, the chain-join fail view, or a
 * hand-off to the free-result page.
 */
package com.priririx.tech.module.pay.app.result

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.ext.urlEncodeUtf8
import com.github.zenreren.android.core.log.SLog
import com.priririx.tech.base.app.activity.YmdPresenterActivity
import com.priririx.tech.base.bean.FreeResultBean
import com.priririx.tech.module.pay.R
import com.priririx.tech.module.pay.app.result.presenter.PayResultContract
import com.priririx.tech.module.pay.app.result.presenter.PayResultPresenter
import com.priririx.tech.module.pay.bean.local.ExtPayInfo
import com.priririx.tech.module.pay.views.ChainJoinFailView
import com.priririx.tech.module.pay.views.ChainJoinSuccessView
import com.priririx.tech.module.pay.views.FreePaySuccessView
import com.priririx.tech.module.pay.views.NormalPaySuccessView
import com.priririx.tech.module.pay.views.PayFailView
import com.priririx.tech.module.router.bean.OrderBuyType
import com.priririx.tech.module.router.provider.AppService
import com.priririx.tech.module.router.provider.ChainService
import com.priririx.tech.module.router.provider.LoginService
import com.priririx.tech.module.router.provider.OrderService
import com.priririx.tech.module.router.provider.UserService
import com.priririx.tech.module.router.provider.YmdService

@Route(path = "/pay_module/result")
class YmdPayResultActivity: YmdPresenterActivity<PayResultContract.Presenter, FreeResultBean>(), PayResultContract.View {

    @Autowired
    lateinit var mChainService: ChainService
    @Autowired
    lateinit var mYmdService: YmdService
    @Autowired
    lateinit var mAppService: AppService
    @Autowired
    lateinit var mOrderService: OrderService
    @Autowired
    lateinit var mUserService: UserService
    @Autowired
    lateinit var mLoginService: LoginService

    @Autowired(name = "arg_bean")
    lateinit var extPayInfo: ExtPayInfo

    @Autowired(name = "arg_pay_result")
    @JvmField
    var payResult = false

    /**
     * Assigned only in showData, just before initPlaceHolderView reads it.
     */
    private lateinit var freeResultBean: FreeResultBean

    override fun getLayoutId() = R.layout.pay_activity_ymd_pay_result

    override fun initData() {
        super.initData()
        SLog.logInfo(extPayInfo.toString())
        when {
            // Example: buyType NORMAL with payResult false shows the fail view; a non-normal,
            // non-final order with payResult true starts the presenter instead of showing any view
            // here.
            extPayInfo.buyType == OrderBuyType.NORMAL.value || extPayInfo.isFinalMoney -> when {
                payResult -> {
                    val successView = findViewById<NormalPaySuccessView>(R.id.normalPaySuccessView)
                    successView.show()
                }
                else -> showPayFailView()
            }
            payResult -> mPresenter.start()
            else -> showPayFailView()
        }
    }

    override fun initListeners() {
        super.initListeners()
    }

    override fun initView() {
        super.initView()
        hideAllResultViews()
        headBar.setTitle("支付结果")
        val normalPaySuccessView = findViewById<NormalPaySuccessView>(R.id.normalPaySuccessView)
        normalPaySuccessView.bindData(extPayInfo.orderId.nullToEmpty())

        val payFailView = findViewById<PayFailView>(R.id.payFailView)
        payFailView.bindData(extPayInfo.orderId.nullToEmpty())

        when(extPayInfo.orderType){
            2,3 -> headBar.hideBack()
        }
    }

    /**
     * Every result view is set to gone before one is chosen, so only the view shown afterwards is
     * visible.
     */
    private fun hideAllResultViews() {
        val freePaySuccessView = findViewById<FreePaySuccessView>(R.id.freePaySuccessView)
        freePaySuccessView.gone()
        val chainPaySuccessView = findViewById<ChainJoinSuccessView>(R.id.chainPaySuccessView)
        chainPaySuccessView.gone()
        val payFailView = findViewById<PayFailView>(R.id.payFailView)
        payFailView.gone()
        val chainJoinFailView = findViewById<ChainJoinFailView>(R.id.chainJoinFailView)
        chainJoinFailView.gone()
        val normalPaySuccessView = findViewById<NormalPaySuccessView>(R.id.normalPaySuccessView)
        normalPaySuccessView.gone()
    }

    private fun initPlaceHolderView() {
        hideAllResultViews()
        when {
            // A pay error or unpaid status takes precedence over everything else; a chain-join
            // failure is handled here only for chain orders, and every remaining case leaves for
            // the free-result page.
            freeResultBean.isPayError() || freeResultBean.isUnpay() -> showPayFailView()
            else -> when {
                extPayInfo.isChainOrder() -> when {
                    freeResultBean.isChainJoinFail() -> {
                        val chainJoinFailView = findViewById<ChainJoinFailView>(R.id.chainJoinFailView)
                        chainJoinFailView.setFreeResult(freeResultBean)
                    }
                    else -> requestYmdPayment()
                }
                else -> requestYmdPayment()
            }
        }
    }

    private fun requestYmdPayment() {
        // The login token is URL-encoded as UTF-8 and a null order id becomes empty; this activity
        // then finishes so only the free-result page remains.
        mYmdService.navigateToFreeResultPage(this, mLoginService.getTokenInfo().urlEncodeUtf8(), extPayInfo.orderId.nullToEmpty(), extPayInfo.whereFrom, 1)
        finish()
    }

    private fun showPayFailView() {
        hideAllResultViews()
        val payFailView = findViewById<PayFailView>(R.id.payFailView)
        payFailView.show()
    }

    override fun onBackPressed() {
        // For order types 2 and 3 the back press is consumed, matching the back button hidden in
        // initView.
        when (extPayInfo.orderType) {
            2, 3 -> {
            }
            else -> super.onBackPressed()
        }
    }

    override fun showData(data: FreeResultBean) {
        super.showData(data)
        freeResultBean = data
        initPlaceHolderView()
    }

    /**
     * The presenter is built with the order id, empty when extPayInfo.orderId is null, so
     * extPayInfo must already be injected at this point.
     */
    override fun createPresenter() = PayResultPresenter(this, this, extPayInfo.orderId.nullToEmpty())

}
