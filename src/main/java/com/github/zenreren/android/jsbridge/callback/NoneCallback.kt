/*
 * A callback that ignores both a handler's response and a reply's data.
 */
package com.github.zenreren.android.jsbridge.callback

import com.github.zenreren.android.jsbridge.model.ResponseMessage

internal class NoneCallback : SendCallback, ReceiveCallback {
    override fun onResponse(responseMessage: ResponseMessage<*>) {
    }

    override fun onResult(data: String?) {
    }
}
