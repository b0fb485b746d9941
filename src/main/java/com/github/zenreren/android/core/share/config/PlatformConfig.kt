/*
 * Holds per-target platform settings in a static map that is filled when the companion is first
 * used. The two WeChat targets get separate WeiXin objects, and setWeixinConfig writes the same
 * app id into both. ShareServiceImpl reads the WEIXIN app id when it is built, so this
 * configuration must be set before the first share service is created.
 */
package com.github.zenreren.android.core.share.config

import com.github.zenreren.android.core.share.bean.SHARE_MEDIA

class PlatformConfig {

    interface Platform

    companion object {
        private val platforms = HashMap<SHARE_MEDIA, Platform>()

        init {
            platforms[SHARE_MEDIA.WEIXIN] = WeiXin(SHARE_MEDIA.WEIXIN)
            platforms[SHARE_MEDIA.WEIXIN_CIRCLE] = WeiXin(SHARE_MEDIA.WEIXIN_CIRCLE)

            platforms[SHARE_MEDIA.QQ] = QQ(SHARE_MEDIA.QQ)

        }

        fun getWeixinAppId(): String {
            return (getPlatform(SHARE_MEDIA.WEIXIN) as WeiXin).appId ?: ""
        }

        fun getPlatform(share_media: SHARE_MEDIA): Platform {
            // Throws for WX_MINI_PROGRAM, the one key the map never receives.
            return platforms[share_media]!!
        }

        fun setWeixinConfig(appid: String, appsecret: String?) {
            val pay = platforms[SHARE_MEDIA.WEIXIN] as WeiXin
            pay.appId = appid
            pay.setAppSecret(appsecret)

            val circle = platforms[SHARE_MEDIA.WEIXIN_CIRCLE] as WeiXin
            circle.appId = appid
            circle.setAppSecret(appsecret)
        }
    }


    class WeiXin(share_media: SHARE_MEDIA) : Platform {
        var appId: String? = ""

        fun setAppSecret(appsecret: String?) {

        }
    }

    class QQ internal constructor(share_media: SHARE_MEDIA) : Platform {


    }

}
