/*
 * Bridge handler for nativeGoback. It finishes the host activity on every call, ignores the
 * payload and never answers the callback.
 */
package com.priririx.tech.base.jsbridge

import android.app.Activity
import com.github.zenreren.android.jsbridge.callback.ReceiveCallback
import com.github.zenreren.android.jsbridge.handlers.BridgeHandler
import com.github.zenreren.android.jsbridge.model.ReceiveMessage

class NavToGobackHandler(private val activity: Activity) :
    BridgeHandler {

    override fun getHandlerName(): String {
        return "nativeGoback"
    }

    override fun handle(
        receiveMessage: ReceiveMessage,
        json: String?,
        callback: ReceiveCallback?
    ) {
        // Finishing is unconditional, and json may be null.
        activity.finish()
    }
}
