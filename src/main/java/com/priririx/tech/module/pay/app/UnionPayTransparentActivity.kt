/*
 * Runs a UnionPay payment for the routed transaction number tn, without a visible screen of its
 * own. onCreate starts the UnionPay plugin and, when the plugin is absent, asks the user to
 * install it. The plugin's answer arrives in onActivityResult, where the pay_result string is
 * sorted into success, failure or cancellation. Each outcome reports mExtPayInfo as JSON to
 * LazyPayService, then opens the result screen or, on cancellation, possibly the order detail
 * page, and finishes.
 */
package com.priririx.tech.module.pay.app

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.log.SLog
import com.github.zenreren.android.core.pay.LazyPayService
import com.google.gson.Gson
import com.unionpay.UPPayAssistEx
import com.priririx.tech.module.pay.bean.local.ExtPayInfo
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.OrderService

@Route(path = "/pay_module/union_pay")
class UnionPayTransparentActivity: Activity() {

    @Autowired(name = "arg_bean")
    lateinit var mExtPayInfo: ExtPayInfo

    @Autowired
    lateinit var mOrderService: OrderService

    @Autowired(name = "tn")
    lateinit var tn: String

    private val payMode = "00"

    private val gson = Gson()


    /**
     * Only "success" and "fail" (in any case) count as outcomes; a missing extra becomes "" and,
     * like any other value such as "cancel", is handled as a cancellation.
     */
    private fun handlePayResult(data: Intent) {
        val resultStr = data.getStringExtra("pay_result") ?: ""
        SLog.logInfo("银联支付结果:$resultStr")
        when {
            resultStr.equals("success", ignoreCase = true) -> {
                SLog.logDebug("支付成功-------------")
                navigateToResult(true)
            }
            resultStr.equals("fail", ignoreCase = true) -> {
                SLog.logDebug("支付失败-------------")
                navigateToResult(false)
            }
            else -> {
                SLog.logDebug("支付取消-------------")
                onPayCancelled()
            }
        }
    }

    private fun showInstallPluginDialog() {
        // Neither button reports anything to LazyPayService; both close this activity, and
        // choosing to install does not retry the payment afterwards.
        val mDialog = AlertDialog.Builder(this).setTitle("提示").setMessage("完成购买需要安装银联支付控件，是否安装?").setPositiveButton("确定", object : DialogInterface.OnClickListener {
            override fun onClick(dialogInterface: DialogInterface, i: Int) {
                UPPayAssistEx.installUPPayPlugin(this@UnionPayTransparentActivity)
                dialogInterface.dismiss()
                finish()
            }
        }).setNegativeButton("取消", object : DialogInterface.OnClickListener {
            override fun onClick(dialogInterface: DialogInterface, i: Int) {
                dialogInterface.dismiss()
                finish()
            }
        }).setCancelable(false).create()
        // Together with setCancelable(false), the user can leave the dialog only through one of
        // its two buttons.
        mDialog.setCanceledOnTouchOutside(false)
        mDialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // requestCode and resultCode are ignored; a result without an Intent closes the activity
        // with no report and no navigation.
        when {
            data == null -> finish()
            else -> handlePayResult(data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to happen before startPay below, which reads tn.
        Router.inject(this)
        super.onCreate(savedInstanceState)
        val resultCode = UPPayAssistEx.startPay(this, null, null, tn, payMode)
        // 2 or -1: the UnionPay plugin is missing and has to be installed first
        if (resultCode == 2 || resultCode == -1) {
            showInstallPluginDialog()
        }
    }

    private fun onPayCancelled() {
        LazyPayService.sendCanceled(this, gson.toJson(mExtPayInfo))
        // The order detail page opens only when whereFrom is 3, with an empty id if orderId is
        // null; in every case the activity then finishes.
        if (mExtPayInfo.whereFrom == 3) {
            mOrderService.navigateOrderDetailPage(this, mExtPayInfo.orderId.nullToEmpty(), 3)
        }
        finish()
    }

    private fun navigateToResult(isSuccess: Boolean) {
        val service = LazyPayService
        when {
            isSuccess -> service.sendSucceeded(this, gson.toJson(mExtPayInfo))
            else -> service.sendFailed(this, gson.toJson(mExtPayInfo))
        }
        // These keys match the names YmdPayResultActivity autowires for extPayInfo and payResult.
        val bundle = Bundle().apply {
            putParcelable("arg_bean", mExtPayInfo)
            putBoolean("arg_pay_result", isSuccess)
        }
        Router.navigate("/pay_module/result", this, bundle)
        finish()
    }
}
