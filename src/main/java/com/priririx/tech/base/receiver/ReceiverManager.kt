/*
 * Registers at most one order receiver and one assist-active receiver per activity through local
 * broadcasts, keeps them in per-activity maps, and sends the matching broadcasts. The senders
 * build intents with the same action strings and ext_type/ext_id extras that the receivers read,
 * so both sides must change together. The maps keep each activity referenced until
 * unregisterReceivers is called for it.
 */
package com.priririx.tech.base.receiver

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Intent
import com.github.zenreren.android.core.ext.registerLocalReceiver
import com.github.zenreren.android.core.ext.sendLocalBroadcast
import com.github.zenreren.android.core.ext.unregisterLocalReceivers

object ReceiverManager {

    private enum class Type {
        ORDER,
        FREE_ORDER,
        ASSIST_ACTIVE
    }

    private val orderReceivers = hashMapOf<Activity, BroadcastReceiver>()
    private val freeOrderReceivers = hashMapOf<Activity, BroadcastReceiver>()
    private val assistActiveReceivers = hashMapOf<Activity, BroadcastReceiver>()

    /**
     * Unregisters whatever receivers the activity has and drops its map entries; for an activity
     * with none, this does nothing.
     */
    fun unregisterReceivers(activity: Activity) {
        orderReceivers[activity]?.run { activity.unregisterLocalReceivers(this) }
        freeOrderReceivers[activity]?.run { activity.unregisterLocalReceivers(this) }
        assistActiveReceivers[activity]?.run { activity.unregisterLocalReceivers(this) }
        orderReceivers.remove(activity)
        freeOrderReceivers.remove(activity)
        assistActiveReceivers.remove(activity)
    }

    fun registerAssistActiveReceiver(activity: Activity, onCreated: () -> Unit) {
        // A second registration for the same activity is ignored, so the first callback stays in
        // effect.
        if (hasReceiver(activity, Type.ASSIST_ACTIVE)) {
            return
        }
        val receiver = AssistActiveReceiver(onCreated)
        activity.registerLocalReceiver(receiver, "receiver.action.assist_active")
        assistActiveReceivers[activity] = receiver
    }

    fun registerOrderReceiver(
        activity: Activity,
        onCreated: (String) -> Unit,
        onCanceled: (String) -> Unit
    ) {
        // Same per-activity guard as for the assist-active receiver.
        if (hasReceiver(activity, Type.ORDER)) {
            return
        }
        val receiver = OrderReceiver(onCreated, onCanceled)
        activity.registerLocalReceiver(receiver, "receiver.action.order")
        orderReceivers[activity] = receiver
    }

    fun sendOrderCreated(activity: Activity, orderId: String) {
        // ext_type 2 is the value OrderReceiver routes to onCreated.
        val intent = Intent("receiver.action.order")
            .putExtra("ext_type", 2)
            .putExtra("ext_id", orderId)
        activity.sendLocalBroadcast(intent)
    }

    fun sendAssistActive(activity: Activity) {
        activity.sendLocalBroadcast(Intent("receiver.action.assist_active"))
    }

    fun sendOrderCanceled(activity: Activity, orderId: String) {
        // ext_type 1 is the value OrderReceiver routes to onCanceled.
        val intent = Intent("receiver.action.order")
            .putExtra("ext_type", 1)
            .putExtra("ext_id", orderId)
        activity.sendLocalBroadcast(intent)
    }

    private fun hasReceiver(activity: Activity, type: Type): Boolean {
        return when (type) {
            Type.ORDER -> orderReceivers[activity] != null
            Type.ASSIST_ACTIVE -> assistActiveReceivers[activity] != null
            Type.FREE_ORDER -> freeOrderReceivers[activity] != null
        }
    }
}
