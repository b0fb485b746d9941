/*
 * Confirms the final payment for an existing order, identified by orderId. createPresenter builds
 * the mPresenter with orderId, and initData starts it. Loaded order detail arrives in showData,
 * which fills the bottom bar, goods and address views. Wallet data or a wallet failure then
 * rebinds the balance view against the advance's payTotal. The pay button sends the chosen pay
 * type, balance choice, goods type and whereFrom to mPresenter.pay, and LazyPayService stays
 * registered from initListeners until onDestroy.
 */
package com.priririx.tech.module.order.app.orderbalance

import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.pay.LazyPayService
import com.priririx.tech.base.app.activity.YmdPresenterActivity
import com.priririx.tech.base.bean.WalletBean
import com.priririx.tech.base.views.PayTypeView
import com.priririx.tech.module.order.R
import com.priririx.tech.module.order.app.orderconfirm.views.BottomBar
import com.priririx.tech.module.order.app.orderconfirm.views.OrderConfirmGoodsView
import com.priririx.tech.module.order.app.orderconfirm.views.ReceiveAddressView
import com.priririx.tech.module.order.bean.OmsOrderAdvance
import com.priririx.tech.module.order.bean.OrderDetailBean
import com.priririx.tech.module.order.views.OrderConfirmBalanceView

@Route(path = "/module_order/order/confirm/final_money")
class OrderFinalMoneyConfirmActivity
    : YmdPresenterActivity<OrderBalanceConfirmContract.Presenter, OrderDetailBean>()
        , OrderBalanceConfirmContract.View {
    // Filled from the "arg_id" intent extra by the generated injector. createPresenter passes it
    // to the mPresenter.
    @Autowired(name = "arg_id")
    @JvmField
    var orderId = ""

    // Stays 1 when the intent has no "arg_where_from" extra. It is forwarded unchanged to
    // mPresenter.pay.
    @Autowired(name = "arg_where_from")
    @JvmField
    var whereFrom: Int = 1

    // Both fields are assigned only in showData. The pay callback, initPlaceHolderView and
    // refreshBalance read them, so they rely on showData having run first.
    private lateinit var orderDetail: OrderDetailBean
    private lateinit var omsOrderAdvance: OmsOrderAdvance

    override fun getLayoutId(): Int {
        return R.layout.order_activity_order_confirm_final_money
    }

    override fun showData(data: OrderDetailBean) {
        super.showData(data)
        orderDetail = data
        // An order without an advance record closes the screen, and omsOrderAdvance is left
        // unassigned.
        if (orderDetail.omsOrderAdvance == null) {
            finish()
            return
        }
        // The null check above makes this value non-null for the lateinit field.
        omsOrderAdvance = orderDetail.omsOrderAdvance!!
        initPlaceHolderView()
    }

    private fun initPlaceHolderView() {
        // The payable amount shown is the advance's payTotal, passed through nullToEmpty, under
        // the "final payment" label.
        findViewById<BottomBar>(R.id.bottomBar)
                .setPriceInfo("尾款实付款：", omsOrderAdvance.payTotal.nullToEmpty())
        findViewById<OrderConfirmGoodsView>(R.id.goodsInfoView)
                .bindOrderDetail(orderDetail)

        // The receiver comes from the order's stored name, phone and address. No callback is set
        // on this view, so the address cannot be changed here.
        findViewById<ReceiveAddressView>(R.id.receiveAddressView)
                .setAddressBean(ReceiveAddressView.Bean(
                        name = orderDetail.receiveName.nullToEmpty(),
                        phone = orderDetail.receivePhone.nullToEmpty(),
                        address = orderDetail.receiveAddress.nullToEmpty()
                ))
    }

    override fun initView() {
        super.initView()
        headBar.setTitle("确认付款")
        // The arrow is hidden because this screen never opens address selection.
        findViewById<ReceiveAddressView>(R.id.receiveAddressView)
                .hideMoreArrow()
        val txtServiceContent = findViewById<TextView>(R.id.txtServiceContent)
        // This screen always shows the free-service text, while OrderConfirmActivity chooses the
        // text by buy type.
        txtServiceContent.setTxt(getString(R.string.order_free_service))
    }

    override fun initListeners() {
        super.initListeners()
        // All three callbacks close the screen, so any outcome LazyPayService reports ends it.
        // onDestroy removes the registration.
        LazyPayService.register(this,{finish()}
        ,{finish()},{finish()})
        findViewById<BottomBar>(R.id.bottomBar)
                .setCallback(object : BottomBar.ActionCallback {
                    override fun onPay() {
                        // The pay type and balance checkbox are read when the button is tapped.
                        // buyType comes from the loaded order detail.
                        mPresenter.pay(
                                payType = findViewById<PayTypeView>(R.id.payTypeView).checkedPayType,
                                useBalance = findViewById<OrderConfirmBalanceView>(R.id.balanceView).isChecked(),
                                buyType = orderDetail.goodsType,
                                whereFrom = whereFrom
                        )
                    }
                })
    }

    // The message is not displayed. The balance view is rebound with no wallet, the same path used
    // when wallet data is missing.
    override fun showError(msg: String) {
        refreshBalance(null)
    }

    override fun showWallet(data: WalletBean) {
        refreshBalance(data)
    }

    private fun refreshBalance(bean : WalletBean?){
        // A null payTotal falls back to "0.00". Each toggle of the balance view reports
        // needPayAmount, which replaces the amount in the bottom bar.
        findViewById<OrderConfirmBalanceView>(R.id.balanceView).bindData(bean,
                omsOrderAdvance.payTotal ?: "0.00", object : OrderConfirmBalanceView.ActionCallback {
            override fun onChanged(checked: Boolean, needPayAmount: String) {
                findViewById<BottomBar>(R.id.bottomBar).setOrderAmount(needPayAmount)
            }
        })
    }

    override fun createPresenter(): OrderBalanceConfirmContract.Presenter {
        // orderId must already be injected here, because the mPresenter receives it at
        // construction.
        return OrderBalanceConfirmPresenter(this, this, orderId)
    }

    override fun initData() {
        super.initData()
        // The mPresenter's results come back through showData, showWallet and showError.
        mPresenter.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This undoes the registration made in initListeners.
        LazyPayService.unregister(this)
    }
}
