/*
 * Confirms a new order for the goods passed in: it collects a receive address, a pay type and a
 * balance choice, then submits. The mPresenter is built with mGoodsInfo and started in initData.
 * It delivers a default address through showData, or an ILzyError that hides the content and
 * forces the add-address prompt. Wallet results rebind the balance view against payAmount.
 * Submission progress, errors and success go through showSubmitLoading, showError(msg) and
 * onOrderCreated. Addresses picked on the add (1003) or select (1002) screens come back in
 * onActivityResult. receiveAddress is the shared state that gates onPay.
 */
package com.priririx.tech.module.order.app.orderconfirm

import android.content.Intent
import android.support.v4.app.DialogFragment
import android.widget.FrameLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.app.ILzyError
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.ext.showToast
import com.github.zenreren.android.core.pay.LazyPayService
import com.github.zenreren.android.core.ext.updateProgress
import com.github.zenreren.android.core.ext.showProgress
import com.github.zenreren.android.core.ext.hideProgress
import com.priririx.tech.base.app.activity.YmdPresenterActivity
import com.priririx.tech.base.bean.ReceiveAddressBean
import com.priririx.tech.base.bean.WalletBean
import com.priririx.tech.base.receiver.ReceiverManager
import com.priririx.tech.base.views.PayTypeView
import com.priririx.tech.module.order.R
import com.priririx.tech.module.order.app.orderconfirm.views.BottomBar
import com.priririx.tech.module.order.app.orderconfirm.views.OrderConfirmGoodsView
import com.priririx.tech.module.order.app.orderconfirm.views.ReceiveAddressView
import com.priririx.tech.module.order.dialog.AddAddressPromptDialog
import com.priririx.tech.module.order.views.OrderConfirmBalanceView
import com.priririx.tech.module.router.bean.GoodsInfo
import com.priririx.tech.module.router.bean.OrderBuyType
import com.priririx.tech.module.router.provider.ReceiveAddressService

@Route(path = "/module_order/order/confirm/common", name = "订单确认页", extras = 1)
class OrderConfirmActivity : YmdPresenterActivity<OrderConfirmContract.Presenter, ReceiveAddressBean>()
        , OrderConfirmContract.View {

    /**
     * The injector sets this field from "goods_bean" before initView and createPresenter read it.
     */
    @Autowired(name = "goods_bean")
    lateinit var mGoodsInfo: GoodsInfo

    /**
     * Opens the add-address screen (request 1003) and the select-address screen (request 1002).
     */
    @Autowired
    lateinit var mReceiveAddressService: ReceiveAddressService

    /**
     * Null until the mPresenter delivers an address or an add/select screen returns one. onPay will
     * not submit while it is null.
     */
    private var receiveAddress: ReceiveAddressBean? = null

    /**
     * When this returns false it has already opened the add-address prompt, so callers only need
     * to return.
     */
    private fun hasAddress(): Boolean {
        if (receiveAddress == null) {
            showAddAddressPrompt()
            return false
        }
        return true
    }

    /**
     * A load failure is handled as "no address": the placeholder and content are hidden and the
     * address view is cleared. The content is shown again in onActivityResult once an address is
     * returned.
     */
    override fun showError(e: ILzyError) {
        iPlaceHolderView.hide()
        findViewById<FrameLayout>(R.id.rootLayout).gone()
        findViewById<ReceiveAddressView>(R.id.receiveAddressView).setAddressBean(null)
        showAddAddressPrompt()
    }

    /**
     * The prompt cannot be cancelled by back or an outside tap, so the user must either add an
     * address (opens the 1003 screen) or leave, which finishes the activity.
     */
    private fun showAddAddressPrompt() {
        val dialog = AddAddressPromptDialog()
        dialog.setCallback(object : AddAddressPromptDialog.Callback {
            override fun onConfirm(dialog: DialogFragment) {
                dialog.dismiss()
                mReceiveAddressService.addReceiveAddress(this@OrderConfirmActivity, 1003)
            }

            override fun onCancel(dialog: DialogFragment) {
                dialog.dismiss()
                finish()
            }
        })
        dialog.isCancelable = false
        dialog.show(supportFragmentManager, AddAddressPromptDialog::class.java.simpleName)
    }

    /**
     * Only mobile goes through nullToEmpty; name and address are passed unchanged.
     */
    private fun showAddress(bean: ReceiveAddressBean) {
        findViewById<ReceiveAddressView>(R.id.receiveAddressView)
                .setAddressBean(ReceiveAddressView.Bean(
                        name = bean.name,
                        phone = bean.mobile.nullToEmpty(),
                        address = bean.address
                ))
    }

    override fun initView() {
        super.initView()
        headBar.setTitle("确认付款")
        val goodsInfoView = findViewById<OrderConfirmGoodsView>(R.id.goodsInfoView)
        goodsInfoView.bindGoods(mGoodsInfo)
        // The buy-type amount shown first is the goods' payAmount. It is later replaced through
        // refreshBalance's onChanged.
        findViewById<BottomBar>(R.id.bottomBar)
                .setBuyTypeAmount(mGoodsInfo.buyType, mGoodsInfo.payAmount)

        // The view starts empty until showData or onActivityResult supplies an address.
        findViewById<ReceiveAddressView>(R.id.receiveAddressView)
                .setAddressBean(null)

        // OrderBuyType.NORMAL shows the common-service text, and every other buy type shows the
        // free-service text.
        if (mGoodsInfo.buyType == OrderBuyType.NORMAL) {
            val txtServiceContent = findViewById<TextView>(R.id.txtServiceContent)
            txtServiceContent.setTxt(getString(R.string.order_common_service))
        } else {
            val txtServiceContent = findViewById<TextView>(R.id.txtServiceContent)
            txtServiceContent.setTxt(getString(R.string.order_free_service))
        }
    }

    override fun initListeners() {
        super.initListeners()
        // Every LazyPayService outcome closes the screen. onDestroy removes the registration.
        LazyPayService.register(this, { finish() }
                , { finish() }, { finish() })
        findViewById<BottomBar>(R.id.bottomBar)
                .setCallback(object : BottomBar.ActionCallback {
                    override fun onPay() {
                        // Without an address, nothing is submitted and the add-address prompt
                        // appears.
                        if (!hasAddress()) {
                            return
                        }
                        // hasAddress ensures receiveAddress is non-null, but its id is still
                        // passed as nullable.
                        mPresenter
                                .submitOrder(payType = findViewById<PayTypeView>(R.id.payTypeView).checkedPayType
                                        , addressId = this@OrderConfirmActivity.receiveAddress?.id,
                                        useBalance = findViewById<OrderConfirmBalanceView>(R.id.balanceView).isChecked())
                    }
                })

        // Adding uses request 1003 and selecting uses 1002, and both are handled in
        // onActivityResult.
        findViewById<ReceiveAddressView>(R.id.receiveAddressView)
                .setCallback(object : ReceiveAddressView.Callback {
                    override fun onAddAddress() {
                        mReceiveAddressService.addReceiveAddress(this@OrderConfirmActivity, 1003)
                    }

                    override fun onAddressInfoClick() {
                        mReceiveAddressService.selectReceiveAddress(this@OrderConfirmActivity, 1002)
                    }
                })
    }

    override fun initData() {
        super.initData()
        mPresenter.start()
    }

    override fun getLayoutId(): Int {
        return R.layout.order_activity_order_confirm
    }

    override fun onDestroy() {
        super.onDestroy()
        LazyPayService.unregister(this)
        // Hides any progress dialog left open by showSubmitLoading or showError(msg).
        hideProgress()
    }

    /**
     * Example: a cancelled 1002 result keeps a previously chosen address and does nothing more,
     * but with no address it reopens the prompt. An OK result stores the returned bean, replacing
     * the old one. If the bean is null, receiveAddress becomes null and the prompt appears.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1002: address selected, 1003: address added
        if (requestCode == 1002
                || requestCode == 1003) {
            if (resultCode != RESULT_OK) {
                hasAddress()
                return
            }
            receiveAddress = data?.getParcelableExtra("req_result_data")
            if (hasAddress()) {
                // The content is shown again because showError(ILzyError) may have hidden it.
                findViewById<FrameLayout>(R.id.rootLayout).show()
                showAddress(receiveAddress!!)
            }
        }
    }

    override fun showData(data: ReceiveAddressBean) {
        super.showData(data)
        // Stored so that onPay can pass its id to submitOrder.
        receiveAddress = data
        showAddress(data)
    }

    /**
     * The progress dialog is hidden and the new orderId is broadcast through ReceiverManager. This
     * method does not close the screen.
     */
    override fun onOrderCreated(orderId: String) {
        hideProgress()
        ReceiverManager.sendOrderCreated(this, orderId)
    }

    override fun showSubmitLoading() {
        showProgress("正在提交订单")
    }

    override fun showError(msg: String) {
        // The failure text replaces the "submitting order" progress message in the same dialog.
        updateProgress(msg, false)
    }

    override fun setWallet(data: WalletBean) {
        refreshBalance(data)
    }

    override fun onBalanceError(msg: String) {
        // The message is ignored, and the balance view is rebound with no wallet.
        refreshBalance(null)
    }

    private fun refreshBalance(bean : WalletBean?) {
        // The goods' payAmount, passed through nullToEmpty, is the total the balance view works
        // from. Each change pushes needPayAmount to the bottom bar.
        findViewById<OrderConfirmBalanceView>(R.id.balanceView).bindData(bean,
                mGoodsInfo.payAmount.nullToEmpty(), object : OrderConfirmBalanceView.ActionCallback {
            override fun onChanged(checked: Boolean, needPayAmount: String) {
                findViewById<BottomBar>(R.id.bottomBar).setOrderAmount(needPayAmount)
            }
        })
    }

    override fun createPresenter(): OrderConfirmContract.Presenter {
        // mGoodsInfo must already be injected, because the mPresenter is built with it.
        return OrderConfirmPresenter(this, this, mGoodsInfo)
    }
}
