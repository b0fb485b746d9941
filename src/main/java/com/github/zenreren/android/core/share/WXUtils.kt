/*
 * Reports whether WeChat is present. It first asks the WeChat SDK, through an API built with the
 * configured WEIXIN app id. If that says no, it scans the installed package list for the WeChat
 * package name.
 */
package com.github.zenreren.android.core.share

import android.content.Context
import com.github.zenreren.android.core.share.bean.SHARE_MEDIA
import com.github.zenreren.android.core.share.config.PlatformConfig
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXUtils {
    companion object {
        fun isWeChatInstalled(context: Context):Boolean{
            var isSupport = false
            val appId=(PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN) as PlatformConfig.WeiXin).appId
            val wxApi = WXAPIFactory.createWXAPI(context,appId)
            isSupport = wxApi.isWXAppInstalled
            if(isSupport){
                return isSupport
            }
            // Fallback for when the SDK check returns false; flags 0 asks for basic package info
            // only.
            val installedPackages = context.packageManager.getInstalledPackages(0)
            if (installedPackages != null) {
                var i = 0
                while (i < installedPackages.size) {
                    val packageName = installedPackages[i].packageName
                    if (packageName == "com.tencent.mm") {
                        isSupport = true
                    }
                    i++
                }
            }
            return isSupport
        }
    }


}
