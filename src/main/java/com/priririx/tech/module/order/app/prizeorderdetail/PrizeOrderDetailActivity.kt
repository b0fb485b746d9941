/*
 * Shows the detail of one prize order, identified by the routed orderId. The presenter loads the
 * order and reports back through showOrderDetail or showData, and both call bindOrder. bindOrder
 * caches the order and switches between an add-address button and the logistics views. Picking an
 * address starts the address service and returns through onActivityResult. The result is sent to
 * the presenter, and on success a broadcast goes out and the data is refreshed.
 */
package com.priririx.tech.module.order.app.prizeorderdetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.ext.showToast
import com.github.zenreren.android.core.ext.updateProgress
import com.github.zenreren.android.core.ext.sendLocalBroadcast
import com.priririx.tech.base.app.activity.YmdPresenterActivity
import com.priririx.tech.base.bean.ReceiveAddressBean
import com.priririx.tech.lib.router.YmdRouter
import com.priririx.tech.module.order.R
import com.priririx.tech.module.order.app.prizeorderdetail.presenter.PrizeOrderDetailContract
import com.priririx.tech.module.order.app.prizeorderdetail.presenter.PrizeOrderDetailPresenter
import com.priririx.tech.module.order.bean.ExpressGroupBean
import com.priririx.tech.module.order.bean.PrizeOrderBean
import com.priririx.tech.module.order.views.OrderDetailAddressInfoView
import com.priririx.tech.module.order.views.OrderDetailGoodsFaceView
import com.priririx.tech.module.order.views.OrderDetailOrderInfoView
import com.priririx.tech.module.order.views.OrderDetailStateFlagView
import com.priririx.tech.module.order.views.OrderRecentExpressView
import com.priririx.tech.module.router.provider.AppService
import com.priririx.tech.module.router.provider.ReceiveAddressService

@Route(path = "/module_order/prize/order/detail")
class PrizeOrderDetailActivity : YmdPresenterActivity<PrizeOrderDetailContract.Presenter, PrizeOrderBean>(), PrizeOrderDetailContract.View {

    /**
     * Set by the Autowired injector from the "arg_id" extra. It is also sent on to the logistics
     * screen.
     */
    @JvmField
    @Autowired(name = "arg_id")
    var orderId: String = ""

    //跳转到到首页
    @Autowired
    lateinit var mAppService: AppService
    @Autowired
    lateinit var mReceiveAddressService: ReceiveAddressService


    /**
     * orderId is captured here. If this runs before injection, the mPresenter keeps the empty
     * default.
     */
    override fun createPresenter(): PrizeOrderDetailContract.Presenter {
        return PrizeOrderDetailPresenter(this, this, orderId)
    }

    override fun getLayoutId() = R.layout.order_activity_prize_order_detail

    override fun initView() {
        super.initView()
        headBar.setTitle("订单详情")
        // The express view starts hidden; only bindOrder shows it, and only when there is a
        // receiver and expressInfo.
        findViewById<OrderRecentExpressView>(R.id.orderExpressView).gone()
    }

    override fun initListeners() {
        super.initListeners()
            findViewById<TextView>(R.id.btnAddAddress).rxClick {
                // The address picker is opened with request code 1002. The chosen address comes
                // back in onActivityResult.
                mReceiveAddressService.selectReceiveAddress(
                    this,
                    1002
                )
            }

            findViewById<TextView>(R.id.btnSeeExpress).rxClick {
                navigateToLogistics()
            }
            findViewById<OrderRecentExpressView>(R.id.orderExpressView).rxClick {
                navigateToLogistics()
            }
    }

    override fun initData() {
        super.initData()
        (mPresenter as PrizeOrderDetailContract.Presenter).start()
    }

    /**
     * The msg argument is not displayed; a fixed refresh-failed string is shown instead.
     */
    override fun showErrorMessage(msg: String) {
        updateProgress(getString(R.string.toast_refresh_fail), false)
    }

    override fun showOrderDetail(orderBean: PrizeOrderBean) {
        // bindOrder is passed as the trailing block of updateProgress, together with the success
        // flag true.
        updateProgress(getString(R.string.toast_refresh_success), true) {
            bindOrder(orderBean)
        }
    }

    override fun showSubmitting() {
        showToast("添加收货地址")
    }

    override fun showRefreshing() {
        showToast(getString(R.string.toast_refresh_ongoing))
    }

    /**
     * Every toast on this screen, including the ones in showSubmitting and showRefreshing, goes
     * through updateProgress with the success flag false.
     */
    override fun showToast(msg: String) {
        updateProgress(msg, false)
    }

    override fun onAddressUpdated() {
        // A local broadcast with action "receiver.action.order_state_changed" is sent before the
        // presenter is asked to reload the order.
        sendLocalBroadcast(Intent("receiver.action.order_state_changed"))
        updateProgress("收货地址添加成功", true) {
            (mPresenter as PrizeOrderDetailContract.Presenter).refreshData()
        }
    }

    //从h5返回后需要强制跳主页
    @JvmField
    @Autowired(name = "arg_from_h5")
    var fromH5 = false

    override fun onBackPressed() {
        // When fromH5 is true, Back opens the main page through mAppService and finishes this
        // activity, instead of returning to the previous screen.
        if (fromH5) {
            mAppService.navigateToMainPage(this)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled, and requestCode is not checked. The address must be in the
        // "req_result_data" extra; a missing Intent or extra shows a failure toast and nothing is
        // sent.
        if (Activity.RESULT_OK == resultCode) {
            val receiverAddress = data?.getParcelableExtra<ReceiveAddressBean>("req_result_data")
            if (receiverAddress == null) {
                showToast("收货地址选择失败")
                return
            }
            val addressId = receiverAddress.id
            (mPresenter as PrizeOrderDetailContract.Presenter).setOrderAddress(addressId)
        }
    }


    /**
     * Shares bindOrder with showOrderDetail, so either path leaves orderDetail and the views in
     * the same state.
     */
    override fun showData(data: PrizeOrderBean) {
        super.showData(data)
        bindOrder(data)
    }

    private fun navigateToLogistics() {
        // orderDetail stays null until bindOrder first runs, so a tap before the order loads shows
        // the no-logistics toast.
        val orderBean = orderDetail
        if (orderBean?.expressSn != null) {
            // The logistics screen gets this orderId with arg_type 1.
            YmdRouter.go(this, "/module_order/logistics", Bundle().apply {
                putString("arg_id", orderId)
                putInt("arg_type", 1)
            })
        } else {
            showToast("暂无物流信息")
        }
    }

    /**
     * The last order passed to bindOrder; only navigateToLogistics reads it.
     */
    private var orderDetail: PrizeOrderBean? = null
    private fun bindOrder(order: PrizeOrderBean) {
        orderDetail = order
        // Whether receiverName is set decides the layout. For example, with receiverName "" the
        // add-address button is shown and the logistics button and express view are hidden. With a
        // name set, the logistics button shows, and the express view also shows if expressInfo is
        // present.
        if (!order.receiverName.isNullOrEmpty()) {
            findViewById<TextView>(R.id.btnAddAddress).gone()
            findViewById<TextView>(R.id.btnSeeExpress).show()

            //开始格式化物流信息
            val express = order.expressInfo
            if (express != null) {
                findViewById<OrderRecentExpressView>(R.id.orderExpressView).show()
                // Null outline or createTime values become empty strings before they reach the
                // express view.
                findViewById<OrderRecentExpressView>(R.id.orderExpressView).bindExpress(
                    ExpressGroupBean(
                        express.outline.nullToEmpty(),
                        express.createTime.nullToEmpty()
                    )
                )
            } else {
                findViewById<OrderRecentExpressView>(R.id.orderExpressView).gone()

            }
        } else {
            findViewById<TextView>(R.id.btnSeeExpress).gone()
            findViewById<TextView>(R.id.btnAddAddress).show()
            findViewById<OrderRecentExpressView>(R.id.orderExpressView).gone()
        }
        // These four views are bound on every call, whatever the address state.
        findViewById<OrderDetailStateFlagView>(R.id.stateFlagView).bindPrizeOrder(order)
        findViewById<OrderDetailAddressInfoView>(R.id.addressInfoView).showPrizeOrder(order)
        findViewById<OrderDetailGoodsFaceView>(R.id.goodsWrapperView).bindPrizeOrder(order)
        findViewById<OrderDetailOrderInfoView>(R.id.orderInfoView).bindPrizeData(
            supportFragmentManager,
            order
        )
    }
}
