/*
 * Bridge handler for the web call nativeDominosDetail. It parses the JSON payload into
 * JsDataWrapper and opens the chain detail page through ChainService, passing the id and the order
 * id. It then finishes the host activity if the payload asks for it. Router.inject runs in init,
 * before handle() can read the lateinit service field.
 */
package com.priririx.tech.base.jsbridge

import android.app.Activity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.jsbridge.callback.ReceiveCallback
import com.github.zenreren.android.jsbridge.handlers.BridgeHandler
import com.github.zenreren.android.jsbridge.model.ReceiveMessage
import com.github.zenreren.android.jsbridge.uitls.JsonFactory
import com.priririx.tech.base.jsbridge.bean.JsDataWrapper
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.ChainService

class NavToChainDetailHandler(private val activity: Activity) : BridgeHandler {

    @Autowired
    lateinit var mChainService: ChainService

    init {
        Router.inject(this)
    }

    override fun getHandlerName(): String {
        return "nativeDominosDetail"
    }

    override fun handle(
        receiveMessage: ReceiveMessage,
        json: String?,
        callback: ReceiveCallback?
    ) {
        try {
            val jsDataWrapper = JsonFactory.fromJson(json, JsDataWrapper::class.java)
            // A payload without resultData does nothing. This handler never answers the callback.
            if (jsDataWrapper.resultData == null) {
                return
            }
            // Null ids become empty strings, so a missing id does not stop navigation.
            mChainService.navigateToChainDetailPageWithOrderId(
                activity,
                jsDataWrapper.resultData?.dominosId.nullToEmpty(),
                jsDataWrapper.resultData?.dominosOrderId.nullToEmpty()
            )
            // Finishing comes after the navigation call, so the page closes only once navigation
            // was requested without throwing.
            if (jsDataWrapper.closePage) {
                activity.finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
