/*
 * Drives the final payment screen. start loads the order detail and then the wallet info, pushing
 * each to the view, while pay hands off to the injected PayService for WeChat, Alipay or bank
 * card. Both requests are registered with addDisposable. Every payment call uses this presenter's
 * orderId and OrderBuyType.PART_FINAL.
 */
package com.priririx.tech.module.order.app.orderbalance

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.app.activity.BaseActivity
import com.github.zenreren.android.core.ext.nullToEmpty
import com.priririx.tech.base.api.BaseRemoteRepository
import com.priririx.tech.base.bean.local.PayType
import com.priririx.tech.base.mvp.YmdPresenter
import com.priririx.tech.base.net.BaseConsumer
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.module.order.api.RemoteRepository
import com.priririx.tech.module.order.bean.OrderDetailBean
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.bean.OrderBuyType
import com.priririx.tech.module.router.provider.PayService
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 类描述：支付订单
 */
class OrderBalanceConfirmPresenter(
    private val activity: BaseActivity,
    view: OrderBalanceConfirmContract.View,
    private val orderId: String
) : YmdPresenter<OrderBalanceConfirmContract.View>(activity, view),
    OrderBalanceConfirmContract.Presenter {

    /**
     * Set by a successful detail load; stays null until then, or if the load fails.
     */
    private var orderDetail: OrderDetailBean? = null

    init {
        // Fills the @Autowired mPayService; without it, any payment attempt would throw on the
        // uninitialized lateinit property.
        Router.inject(this)
    }

    @Autowired
    lateinit var mPayService: PayService

    /**
     * The three payment helpers differ only in which PayService method they call; each passes
     * flag, value and extra through by position.
     */
    private fun payWx(flag: Boolean,value: Int, extra: Int) {
        mPayService.doWxPay(
            activity,
            orderId.nullToEmpty(),
            value,
            flag,
            extra,
            OrderBuyType.PART_FINAL
        )
    }

    private fun payBankCard(flag: Boolean,value: Int, extra: Int) {
        mPayService.doUnionPay(
            activity,
            orderId.nullToEmpty(),
            value,
            flag,
            extra,
            OrderBuyType.PART_FINAL
        )
    }

    private fun payAli(flag: Boolean,value: Int, extra: Int) {
        mPayService.doAliPay(
            activity,
            orderId.nullToEmpty(),
            value,
            flag,
            extra,
            OrderBuyType.PART_FINAL
        )
    }

    /**
     * Pay types other than WX, ALI and BANKCARD fall into the empty branch and start no payment.
     */
    private fun payByType(payType: PayType, flag: Boolean, value: Int, extra: Int) {
        when (payType) {
            PayType.WX -> payWx(flag, value, extra)
            PayType.ALI -> payAli(flag, value, extra)
            PayType.BANKCARD -> payBankCard(flag, value, extra)
            else -> {}
        }
    }

    private fun loadOrderDetail() {
        // The loading indicator is shown when the request is subscribed, before any response
        // arrives.
        val observer = RemoteRepository.go().getOrderDetail(orderId)
            .doOnSubscribe(BaseConsumer { data.showLoading() })
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                BaseObserver({
                    this@OrderBalanceConfirmPresenter.orderDetail = it.data
                    data.showData(it.data)
                    // Wallet info is requested only after the detail succeeds, so a failed detail
                    // load leaves the wallet unshown.
                    fetchWalletInfo()
                }, {
                    data.showError(it)
                })
            )
        addDisposable(observer)
    }

    override fun start() {
        super.start()
        loadOrderDetail()
    }

    /**
     * The contract names these parameters useBalance, buyType and whereFrom; here they arrive as
     * flag, value and extra, in the same order.
     */
    override fun pay(payType: PayType, flag: Boolean, value: Int, extra: Int) {
        payByType(payType, flag, value, extra)

    }

    private fun fetchWalletInfo() {
        val observer = BaseRemoteRepository.go().getWalletInfo()
            .doOnSubscribe(BaseConsumer { })
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                BaseObserver({
                    data.showWallet(it.data)
                }, {
                    // Wallet errors reach the view as the response's msg text, while detail errors
                    // are passed as the whole error value.
                    data.showError(it.msg)
                })
            )
        addDisposable(observer)
    }

}
