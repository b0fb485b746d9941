/*
 * Entry screen for WeChat payment responses that forwards the result to a ReceivePayResultActivity
 * subclass. On resume it starts that activity, which broadcasts back once it is listening. The SDK
 * response may arrive before or after that signal, so errCode, extData and receiverReady record
 * what has happened, and whichever event comes second triggers sendPayResult. The result goes out
 * as a local broadcast with the same status codes LazyPayService uses, and then this activity
 * finishes.
 */
package com.github.zenreren.android.core.pay.app

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.github.zenreren.android.core.ext.registerLocalReceiver
import com.github.zenreren.android.core.ext.sendLocalBroadcast
import com.github.zenreren.android.core.ext.unregisterLocalReceivers
import com.github.zenreren.android.core.log.SLog
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

abstract class _WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private var extData: String? = null

    private var receiverReady = false
    // -10000 means no payment response has arrived yet
    private var errCode = -10000

    private lateinit var iwxapi: IWXAPI

    /**
     * Maps the SDK error code to an outcome: ERR_OK sends status 0, ERR_USER_CANCEL sends -1, and
     * any other code sends 1.
     */
    private fun sendPayResult() {
        when (errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                sendSucceeded(extData)
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                sendCanceled(extData)
            }
            else -> {
                sendFailed(extData)
            }
        }
    }

    private val receiveActivityReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            receiverReady = true
            // If no response is stored yet, only the ready flag is kept, and handleResp sends the
            // result later.
            if (errCode != -10000) {
                sendPayResult()
            }
        }
    }

    abstract fun createWXAPI(): IWXAPI

    abstract fun getPayActivityClass(): Class<out ReceivePayResultActivity>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The receiver is registered in onCreate, which runs before onResume starts the result
        // activity, so that activity's launched signal finds a listener.
        registerLocalReceiver(receiveActivityReceiver, "receiver.action.receive_activity_launched")
        iwxapi = createWXAPI()
        iwxapi.handleIntent(this.intent, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterLocalReceivers(receiveActivityReceiver)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        iwxapi.handleIntent(intent, this)
    }

    override fun onReq(BaseReq: BaseReq) {

    }

    override fun onResp(baseResp: BaseResp) {
        // The cast expects every response delivered here to be a PayResp; any other type throws
        // ClassCastException.
        val resp = baseResp as PayResp
        handleResp(resp)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the result activity is started again each time this screen
        // returns to the foreground.
        startActivity(Intent(this, getPayActivityClass()))
    }

    private fun handleResp(resp: PayResp) {
        try {
            errCode = resp.errCode
            extData = resp.extData
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (receiverReady) {
            SLog.logInfo("handleResp-----------sendPayResult")
            sendPayResult()
        }
    }


    private fun sendFailed(extra: String?) {
        SLog.logDebug("支付失败-------------")
        val intent = Intent("receiver.action.pay_result")
            .putExtra("arg_status", 1)
            .putExtra("arg_ext_data", extra)
        sendLocalBroadcast(intent)
        finish()
    }

    private fun sendSucceeded(extra: String?) {
        SLog.logDebug("支付成功-------------")
        val intent = Intent("receiver.action.pay_result")
            .putExtra("arg_status", 0)
            .putExtra("arg_ext_data", extra)
        sendLocalBroadcast(intent)
        finish()
    }

    private fun sendCanceled(extra: String?) {
        SLog.logDebug("取消支付-------------")
        val intent = Intent("receiver.action.pay_result")
            .putExtra("arg_status", -1)
            .putExtra("arg_ext_data", extra)
        sendLocalBroadcast(intent)
        finish()
    }

}
