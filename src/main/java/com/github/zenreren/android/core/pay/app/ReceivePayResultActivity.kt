/*
 * Screen that shows a payment outcome. On create it registers with LazyPayService so that
 * broadcast results reach the abstract onSucceeded, onFailed or onCanceled hooks, and it
 * unregisters on destroy. Each resume broadcasts a launched signal that tells the payment entry
 * activity a listener is ready.
 */
package com.github.zenreren.android.core.pay.app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.github.zenreren.android.core.ext.sendLocalBroadcast
import com.github.zenreren.android.core.pay.LazyPayService

abstract class ReceivePayResultActivity : Activity() {

    private var extData: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onInit()
    }

    override fun onDestroy() {
        super.onDestroy()
        LazyPayService.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        sendLocalBroadcast(Intent("receiver.action.receive_activity_launched"))
    }

    abstract fun onSucceeded(extra: String?)
    abstract fun onFailed(extra: String?)
    abstract fun onCanceled(extra: String?)

    /**
     * Each callback stores the latest extra data before calling its hook.
     */
    private fun onInit() {
        LazyPayService.register(this, {
            extData = it
            onSucceeded(it)
        }, {
            extData = it
            onFailed(it)
        }, {
            extData = it
            onCanceled(it)
        })
    }

}
