/*
 * A handler's name is the key it is registered and looked up under, and handle processes one
 * decoded message.
 */
package com.github.zenreren.android.jsbridge.handlers

import com.github.zenreren.android.jsbridge.callback.ReceiveCallback
import com.github.zenreren.android.jsbridge.model.ReceiveMessage

interface BridgeHandler {

    fun getHandlerName(): String

    /**
     * callback is null on the default path for messages with no handler name.
     */
    fun handle(receiveMessage: ReceiveMessage, data: String?, callback: ReceiveCallback?)
}
