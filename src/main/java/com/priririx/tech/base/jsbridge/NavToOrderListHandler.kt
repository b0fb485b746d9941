/*
 * Bridge handler for nativeOrderList. It parses JsDataWrapper, opens the order list through
 * OrderService injected in init, and finishes the host activity when closePage is set.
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

class NavToOrderListHandler(private val activity: Activity) : BridgeHandler {

    @Autowired
    lateinit var mOrderService: OrderService

    init {
        Router.inject(this)
    }

    override fun getHandlerName(): String {
        return "nativeOrderList"
    }

    override fun handle(
        receiveMessage: ReceiveMessage,
        json: String?,
        callback: ReceiveCallback?
    ) {
        try {
            val jsDataWrapper = JsonFactory.fromJson(json, JsDataWrapper::class.java)
            // The list opens only when resultData is present, though none of its fields are read
            // here.
            if (jsDataWrapper.resultData == null) {
                return
            }
            // 0 is the same first argument that the order detail handler passes for its list
            // fallback.
            mOrderService.navigateToOrderListPage(0, activity)
            if (jsDataWrapper.closePage) {
                activity.finish()
            }
        } catch (e: Exception) {
            // Exceptions, including an uninitialized mOrderService, are printed and swallowed, and
            // the callback is never answered.
            e.printStackTrace()
        }
    }
}
