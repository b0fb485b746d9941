/*
 * Lets a handler pass its response message back toward the page.
 */
package com.github.zenreren.android.jsbridge.callback

import com.github.zenreren.android.jsbridge.model.ResponseMessage

interface ReceiveCallback {

    fun onResponse(responseMessage: ResponseMessage<*>)
}
