/*
 * Receives the success, failure or cancel callbacks of ReceivePayResultActivity and turns each
 * into navigation. All three callbacks funnel into dispatchPayResult, which parses the extra data
 * as ExtPayInfo JSON. Depending on the result, it then opens the result screen, the order detail
 * page or the order list.
 */
package com.priririx.tech.module.pay.app.result

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.log.SLog
import com.github.zenreren.android.core.pay.app.ReceivePayResultActivity
import com.google.gson.Gson
import com.priririx.tech.module.pay.bean.local.ExtPayInfo
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.OrderService

class YmdReceiverPayResultActivity: ReceivePayResultActivity() {

    private val gson = Gson()

    @Autowired
    lateinit var mOrderService: OrderService

    enum class Status {
        SUCCEED,
        FAILED,
        CANCELED
    }

    override fun onCanceled(extData: String?) { dispatchPayResult(extData,Status.CANCELED) }

    override fun onFailed(extData: String?) { dispatchPayResult(extData,Status.FAILED) }

    override fun onSucceeded(extData: String?) { dispatchPayResult(extData,Status.SUCCEED) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so mOrderService is set before any callback the
        // superclass may dispatch during creation.
        Router.inject(this)
        super.onCreate(savedInstanceState)
    }

    private fun dispatchPayResult(extData: String?,status: Status) {
        // nullToEmpty turns a null extData into an empty string, which Gson parses to null, so
        // that case falls into the order-list branch below.
        val payInfo: ExtPayInfo? = gson.fromJson(extData.nullToEmpty(), ExtPayInfo::class.java)
        SLog.logInfo("支付传入的附加数据：$payInfo")
        if (payInfo == null || payInfo.orderId.isNullOrEmpty()) {
            mOrderService.navigateToOrderListPage(0, this)
            finish()
            return
        }
        when(status){
            Status.SUCCEED -> navigateToResult(payInfo,true)
            Status.FAILED -> navigateToResult(payInfo,false)
            Status.CANCELED -> onPayCancelled(payInfo)
        }
    }

    private fun onPayCancelled(payInfo: ExtPayInfo) {
        when {
            // Unlike the cancel path of UnionPayTransparentActivity, nothing is reported to
            // LazyPayService here; only whereFrom 3 reaches the order detail page.
            payInfo.whereFrom == 3 -> {
                mOrderService.navigateOrderDetailPage(this, payInfo.orderId.nullToEmpty(), 3)
            }
        }
        finish()
    }

    private fun navigateToResult(payInfo: ExtPayInfo, isSuccess: Boolean) {
        // These keys match the ones YmdPayResultActivity autowires.
        val bundle = Bundle().apply {
            putParcelable("arg_bean", payInfo)
            putBoolean("arg_pay_result", isSuccess)
        }
        Router.navigate("/pay_module/result", this, bundle, true)
        finish()
    }
}
