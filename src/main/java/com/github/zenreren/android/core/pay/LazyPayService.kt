/*
 * Relays payment results through local broadcasts on the pay-result action. The send methods
 * broadcast a status code (0 succeeded, 1 failed, -1 canceled) with optional extra data. register
 * attaches a PayResultReceiver that dispatches to the given callbacks. Receivers are tracked per
 * activity, so each activity listens at most once, and unregister detaches the receiver and
 * forgets it.
 */
package com.github.zenreren.android.core.pay

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Intent
import com.github.zenreren.android.core.ext.registerLocalReceiver
import com.github.zenreren.android.core.ext.sendLocalBroadcast
import com.github.zenreren.android.core.ext.unregisterLocalReceivers
import com.github.zenreren.android.core.pay.receiver.PayResultReceiver

object LazyPayService {

    private val receivers = HashMap<Activity, BroadcastReceiver>()

    fun sendCanceled(activity: Activity, data: String?) {
        val intent = Intent("receiver.action.pay_result")
            .putExtra("arg_status", -1)
            .putExtra("arg_ext_data", data)
        activity.sendLocalBroadcast(intent)
    }

    fun sendFailed(activity: Activity, data: String?) {
        val intent = Intent("receiver.action.pay_result")
            .putExtra("arg_status", 1)
            .putExtra("arg_ext_data", data)
        activity.sendLocalBroadcast(intent)

    }

    fun sendSucceeded(activity: Activity, data: String?) {
        val intent = Intent("receiver.action.pay_result")
            .putExtra("arg_status", 0)
            .putExtra("arg_ext_data", data)
        activity.sendLocalBroadcast(intent)
    }

    fun register(
        activity: Activity,
        onSucceed: (data: String?) -> Unit = {},
        onFailed: (data: String?) -> Unit = {},
        onCanceled: (data: String?) -> Unit = {}
    ) {
        // A second register for the same activity is ignored, so the callbacks from the first call
        // stay in effect.
        if (receivers.containsKey(activity))
            return
        val receiver = PayResultReceiver(onSucceed, onFailed, onCanceled)
        activity.registerLocalReceiver(receiver, "receiver.action.pay_result")
        receivers[activity] = receiver
    }

    /**
     * Routes all three outcomes to the one callback.
     */
    fun register(activity: Activity, defaultAction: (data: String?) -> Unit) {
        register(activity, defaultAction, defaultAction, defaultAction)
    }

    fun unregister(activity: Activity) {
        receivers[activity]?.let {
            activity.unregisterLocalReceivers(it)
        }
        // Removal runs even when nothing was registered, so a second unregister has no further
        // effect.
        receivers.remove(activity)
    }

}
