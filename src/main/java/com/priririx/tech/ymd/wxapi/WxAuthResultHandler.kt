/*
 * Turns a WeChat login response into navigation. On success it opens the login route carrying the
 * auth code, and otherwise it shows a cancel or failure toast. Every branch finishes the activity
 * it was given.
 */
package com.priririx.tech.ymd.wxapi

import android.app.Activity

import com.github.zenreren.android.core.ext.showToast
import com.github.zenreren.android.core.log.SLog
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.priririx.tech.module.router.Router

class WxAuthResultHandler(private val activity: Activity) {

    /**
     * 微信登录的结果
     */
    fun handleAuthResult(baseResp: BaseResp) {
        val errCode = baseResp.errCode
        when (errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                // The cast relies on WXEntryActivity passing only send-auth responses here; a
                // response of another class would throw ClassCastException.
                val sendAuthResp = baseResp as SendAuth.Resp
                val code = sendAuthResp.code
                // Only whether a code exists is logged, never the code itself.
                SLog.log("wxcode:${if (code.isNullOrEmpty()) "" else "***"}")
                // 跳转登录页
                (Router.build("/module_login/login")
                        .withBoolean("arg_wx_login", true)
                        .withString("arg_code", code)).greenChannel().navigation(activity)
                activity.finish()
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                activity.showToast("已取消授权")
                activity.finish()
            }
            else -> {
                activity.showToast("授权失败(${baseResp.errCode})")
                activity.finish()
            }
        }
    }

}
