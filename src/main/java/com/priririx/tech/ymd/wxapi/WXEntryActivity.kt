/*
 * Serves as the activity the WeChat SDK opens with a login or share response. onCreate locks the
 * screen to portrait, builds an IWXAPI from the app id in PlatformConfig, and hands the launching
 * intent to it, which calls back onResp or onReq on this activity. onResp sends auth responses to
 * WxAuthResultHandler and share responses to WxShareResultHandler, and each handler finishes the
 * activity. Unknown types are logged, and then the activity finishes itself.
 */
package com.priririx.tech.ymd.wxapi

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle

import com.github.zenreren.android.core.log.SLog
import com.github.zenreren.android.core.share.config.PlatformConfig
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信登录，分享回调分发
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        //注册api
        api = WXAPIFactory.createWXAPI(this, PlatformConfig.getWeixinAppId(), false)
        //处理回调
        api.handleIntent(intent, this)
    }

    override fun onResp(baseResp: BaseResp?) {
        if (null != baseResp) {
            when (baseResp.type) {
                ConstantsAPI.COMMAND_SENDAUTH -> WxAuthResultHandler(this).handleAuthResult(baseResp)
                // Response type 19 is routed to the same share handler as a send-message response.
                19 -> WxShareResultHandler(this).handleShareResult(baseResp)
                ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> WxShareResultHandler(this).handleShareResult(baseResp)
                else -> {
                    SLog.log("type:${baseResp.type} 无法解析")
                    finish()
                }
            }
        }
    }

    override fun onReq(baseReq: BaseReq?) {//请求处理

    }

}
