/*
 * Calls the given callback when the assist-active action arrives; other actions and a null intent
 * are ignored.
 */
package com.priririx.tech.base.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class AssistActiveReceiver(private val onCreated: () -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "receiver.action.assist_active") {
            onCreated()
        }
    }
}
