/*
 * Bridge handler for nativeOrderListDetail. It parses JsDataWrapper and uses OrderService,
 * injected in init. It opens the order detail page when an orderId is given, or the order list
 * when the id is missing. Either way it then finishes the host activity if closePage is set.
 */
package com.priririx.tech.base.jsbridge

import android.app.Activity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.jsbridge.callback.ReceiveCallback
import com.github.zenreren.android.jsbridge.handlers.BridgeHandler
import com.github.zenreren.android.jsbridge.model.ReceiveMessage
import com.github.zenreren.android.jsbridge.uitls.JsonFactory
import com.priririx.tech.base.jsbridge.bean.JsDataWrapper
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.OrderService

class NavToOrderDetailHandler(private val activity: Activity) : BridgeHandler {

    @Autowired
    lateinit var mOrderService: OrderService

    init {
        Router.inject(this)
    }

    override fun getHandlerName(): String {
        return "nativeOrderListDetail"
    }

    override fun handle(
        receiveMessage: ReceiveMessage,
        json: String?,
        callback: ReceiveCallback?
    ) {
        try {
            val jsDataWrapper = JsonFactory.fromJson(json, JsDataWrapper::class.java)
            // A payload without resultData does nothing, not even the order list fallback.
            if (jsDataWrapper.resultData == null) {
                return
            }
            val orderId = jsDataWrapper.resultData?.orderId
            if (orderId.isNullOrEmpty()) {
                // A missing or empty orderId falls back to the order list, with 0 as the first
                // argument. Both branches then apply closePage the same way.
                mOrderService.navigateToOrderListPage(0, activity)
                if (jsDataWrapper.closePage) {
                    activity.finish()
                }
            } else {
                // orderId is smart-cast to a non-null String here, because the isNullOrEmpty check
                // returned false.
                mOrderService.navigateOrderDetailPage(
                    activity,
                    orderId
                )
                if (jsDataWrapper.closePage) {
                    activity.finish()
                }
            }
        } catch (e: Exception) {
            // Errors are only printed, and the callback is never answered.
            e.printStackTrace()
        }
    }
}
