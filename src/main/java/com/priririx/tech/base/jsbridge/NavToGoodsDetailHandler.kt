/*
 * Bridge handler for openNativeProductDetail. It parses a product id and type into DataBean and
 * answers the JavaScript callback. It then opens the product page through GoodsService, which is
 * injected in init. DataBean's toString feeds the log line.
 */
package com.priririx.tech.base.jsbridge

import android.app.Activity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.log.SLog
import com.github.zenreren.android.jsbridge.callback.ReceiveCallback
import com.github.zenreren.android.jsbridge.handlers.BridgeHandler
import com.github.zenreren.android.jsbridge.model.ReceiveMessage
import com.github.zenreren.android.jsbridge.model.ResponseMessage
import com.github.zenreren.android.jsbridge.uitls.JsonFactory
import com.priririx.tech.base.bean.BaseBean
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.GoodsService

class NavToGoodsDetailHandler(private val activity: Activity) : BridgeHandler {

    @Autowired
    lateinit var mGoodsService: GoodsService

    init {
        Router.inject(this)
    }

    override fun getHandlerName(): String {
        return "openNativeProductDetail"
    }

    override fun handle(
        receiveMessage: ReceiveMessage,
        json: String?,
        callback: ReceiveCallback?
    ) {
        try {
            val data = JsonFactory.fromJson(json, DataBean::class.java)
            SLog.log(data.toString())
            // An empty or missing productId replies with code -1 and a Chinese error message, and
            // does not navigate.
            if (data.productId.isNullOrEmpty()) {
                callback?.onResponse(ResponseMessage<Any>(-1, "productId不能为空"))
                return
            } else {
                // Success code 0 is sent before navigation, so the web side is told success even
                // if opening the page then throws.
                callback?.onResponse(ResponseMessage<Any>(0))
            }
            // productId is known to be non-empty here, so nullToEmpty only satisfies the non-null
            // parameter type; productType is passed through as parsed.
            mGoodsService.navigateToGoodsDetailPage(
                data.productId.nullToEmpty(),
                data.productType,
                activity = activity
            )
        } catch (e: Exception) {
            // A parse failure leaves the callback unanswered, because it throws before either
            // reply; errors are only printed.
            e.printStackTrace()
        }
    }

    /**
     * Payload shape for this handler. Both constructor parameters have defaults, so the class also
     * gets a no-argument constructor on the JVM.
     */
    class DataBean(
        val productId: String? = null,
        val productType: Int = 1
    ) : BaseBean() {

        override fun toString(): String {
            return "DataBean(productId=$productId, productType=$productType)"
        }
    }
}
