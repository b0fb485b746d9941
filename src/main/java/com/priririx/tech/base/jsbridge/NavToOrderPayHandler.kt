/*
 * Handles the page's "nativeOrderPay" bridge call. It reads an order id from the JSON payload,
 * starts the final-payment flow through the injected order service, and can then close the host
 * activity. Router.inject runs in init, so mOrderService is set before handle can use it.
 */
package com.priririx.tech.base.jsbridge

import android.app.Activity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.showToast
import com.github.zenreren.android.jsbridge.callback.ReceiveCallback
import com.github.zenreren.android.jsbridge.handlers.BridgeHandler
import com.github.zenreren.android.jsbridge.model.ReceiveMessage
import com.github.zenreren.android.jsbridge.uitls.JsonFactory
import com.priririx.tech.base.jsbridge.bean.JsDataWrapper
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.OrderService

class NavToOrderPayHandler(private val activity: Activity) : BridgeHandler {

    @Autowired
    lateinit var mOrderService: OrderService

    init {
        Router.inject(this)
    }

    override fun getHandlerName(): String = "nativeOrderPay"

    override fun handle(receiveMessage: ReceiveMessage, s: String?, callback: ReceiveCallback?) {
        try {
            val dataWrapper = JsonFactory.fromJson(s, JsDataWrapper::class.java)
            val orderId = dataWrapper.resultData?.orderId
            // A null or empty orderId shows a toast and returns before any navigation; no path
            // here answers the callback.
            if (orderId.isNullOrEmpty()) {
                activity.showToast("参数错误:订单id不能为空")
                return
            }
            // The fixed argument 3 is passed through to the order service unchanged.
            mOrderService.navigateToPayOrderFinalMoney(orderId, 3, activity)
            // The activity is finished only when closePage is true, and only after navigation has
            // been started.
            if (dataWrapper.closePage == true) {
                activity.finish()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
