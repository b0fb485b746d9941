/*
 * Turns order broadcasts into callbacks: type 2 calls onCreated and type 1 calls onCanceled, each
 * with the order id.
 */
package com.priririx.tech.base.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class OrderReceiver(
    private val onCreated: (String) -> Unit = {},
    private val onCanceled: (String) -> Unit = {}
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "receiver.action.order") {
            // Defaults to -1 when the extra is absent, so neither branch matches and nothing is
            // called.
            val eventType = intent.getIntExtra("ext_type", -1)
            val orderId = intent.getStringExtra("ext_id")
            when (eventType) {
                1 -> onCanceled(orderId)
                2 -> onCreated(orderId)
            }
        }
    }
}
