/*
 * Supplies the two hooks that the library's _WXPayEntryActivity needs for WeChat pay callbacks.
 * They are the activity class that receives the pay result, YmdReceiverPayResultActivity, and an
 * IWXAPI built with the WeChat app id from BuildConfig.
 */
package com.priririx.tech.ymd.wxapi

import com.github.zenreren.android.core.pay.app.ReceivePayResultActivity
import com.github.zenreren.android.core.pay.app._WXPayEntryActivity
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.priririx.tech.ymd.BuildConfig
import com.priririx.tech.module.pay.app.result.YmdReceiverPayResultActivity

/**
 * 微信支付的回调
 */
class WXPayEntryActivity : _WXPayEntryActivity() {

    override fun getPayActivityClass(): Class<out ReceivePayResultActivity> {
        return YmdReceiverPayResultActivity::class.java
    }

    override fun createWXAPI(): IWXAPI {
        val iwxapi = WXAPIFactory.createWXAPI(this, BuildConfig.WX_APP_ID)
        return iwxapi
    }

}
