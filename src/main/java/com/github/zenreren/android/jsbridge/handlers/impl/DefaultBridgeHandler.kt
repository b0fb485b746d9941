/*
 * The fallback handler logs each message and its data. When a callback is given, it replies with
 * code 0 and the text "success".
 */
package com.github.zenreren.android.jsbridge.handlers.impl

import com.github.zenreren.android.core.log.SLog
import com.github.zenreren.android.jsbridge.callback.ReceiveCallback
import com.github.zenreren.android.jsbridge.handlers.BaseBridgeHandler
import com.github.zenreren.android.jsbridge.model.ReceiveMessage
import com.github.zenreren.android.jsbridge.model.ResponseMessage

internal class DefaultBridgeHandler : BaseBridgeHandler() {

    override fun handle(receiveMessage: ReceiveMessage, data: String?, callback: ReceiveCallback?) {
        SLog.log("Received data from js  message:$receiveMessage  data:$data")
        callback?.onResponse(ResponseMessage<Any>(0, "success"))
    }

    /**
     * findHandler picks this handler directly, not through this name.
     */
    override fun getHandlerName(): String = "default"
}
