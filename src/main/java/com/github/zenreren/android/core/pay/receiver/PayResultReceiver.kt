/*
 * Routes a pay-result broadcast to one of three callbacks. Each callback gets the intent's extra
 * data string, which may be null.
 */
package com.github.zenreren.android.core.pay.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * pay receiver
 */
class PayResultReceiver(
    private val onSucceed: (String?) -> Unit = {},
    private val onFailed: (String?) -> Unit = {},
    private val onCanceled: (String?) -> Unit = {}
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val data = intent.getStringExtra("arg_ext_data")
        // Intents with any other action are ignored, even though the extra was already read.
        if (intent.action == "receiver.action.pay_result") {
            // status: 0 succeed, -1 canceled, anything else (default 1) failed
            when (intent.getIntExtra("arg_status", 1)) {
                0 -> {
                    onSucceed(data)
                }
                -1 -> {
                    onCanceled(data)
                }
                else -> {
                    onFailed(data)
                }
            }
        }
    }
}
