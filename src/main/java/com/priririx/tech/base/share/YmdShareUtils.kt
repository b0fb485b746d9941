/*
 * Builds WeChat mini program share payloads for product, assistance and relay pages and sends them
 * through ShareService. Each public share method delegates to a private builder. The builder
 * composes a page path with the ids and platform=android and sets the fixed description. It adds a
 * thumbnail whose URL gets an OSS resize suffix and whose format is guessed from the picture's
 * extension.
 */
package com.priririx.tech.base.share

import android.app.Activity
import android.graphics.Bitmap

import com.github.zenreren.android.core.share.ShareService
import com.github.zenreren.android.core.share.bean.IWXMiniProgram
import com.github.zenreren.android.core.share.bean.ImageMedia

import java.net.URL

object YmdShareUtils {
    private fun sendProductMiniProgram(activity: Activity, title: String, goodsId: String, pic: String, type: Int) {
        // Ids go into the path unencoded, e.g. goodsId "42", type 1 gives
        // "/pages/product/detail?id=42&type=1&platform=android".
        val path =
            "/pages/product/detail?id=$goodsId&type=$type&platform=android"

        val miniProgram = WXMiniProgramFactory.create(
            title,
            "云免单",
            ImageMedia(path = appendOssResize(pic), format = getImageFormat(pic)),
            path
        )

        sendMiniProgram(activity, miniProgram)
    }

    private fun sendAssistanceMiniProgram(activity: Activity, title: String, activeId: String, activeOrderId: String, pic: String) {
        val path =
            "/pages/assistance/detail?assistanceOrderId=$activeOrderId&id=$activeId&platform=android"

        val miniProgram = WXMiniProgramFactory.create(
            "100%免单点一下拜托你啦$title",
            "云免单",
            ImageMedia(path = appendOssResize(pic), format = getImageFormat(pic)),
            path
        )

        sendMiniProgram(activity, miniProgram)
    }

    private fun sendRelayMiniProgram(activity: Activity, title: String, activeId: String, activeOrderId: String, pic: String) {
        val path =
            "/pages/relay/detail?id=$activeId&type=2&dominosOrderId=$activeOrderId&platform=android"

        val miniProgram = WXMiniProgramFactory.create(
            "${title}免费送你，测试我们感情真不真的时候到啦",
            "云免单",
            ImageMedia(path = appendOssResize(pic), format = getImageFormat(pic)),
            path
        )

        sendMiniProgram(activity, miniProgram)
    }

    fun shareProduct(activity: Activity, title: String, goodsId: String, pic: String, type: Int) {
        sendProductMiniProgram(activity, title, goodsId, pic, type)
    }

    fun shareAssistance(activity: Activity, title: String, activeId: String, activeOrderId: String, pic: String) {
        sendAssistanceMiniProgram(activity, title, activeId, activeOrderId, pic)
    }

    fun shareRelay(activity: Activity, title: String, activeId: String, activeOrderId: String, pic: String) {
        sendRelayMiniProgram(activity, title, activeId, activeOrderId, pic)
    }

    private fun sendMiniProgram(activity: Activity, program: IWXMiniProgram) {
        ShareService.getService(activity).shareMiniProgram(activity, program)
    }

    private fun getImageFormat(url: String): Bitmap.CompressFormat {
        try {
            val path = URL(url).path
            val format = when {
                path.takeLast(4).endsWith(".png", true) -> {
                    Bitmap.CompressFormat.PNG
                }
                path.takeLast(5).endsWith(".webp", true) -> {
                    Bitmap.CompressFormat.WEBP
                }
                else -> {
                    Bitmap.CompressFormat.JPEG
                }
            }
            println(format.name)
            return format
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // default is JPEG
        return Bitmap.CompressFormat.JPEG
    }

    private fun appendOssResize(url: String): String {
        // Asks OSS to resize in pad mode to 600 wide by 480 high, filling the padding with white.
        return "$url?x-oss-process=image/resize,m_pad,h_480,w_600,color=FFFFFF"
    }

    fun setHostUrl(hostUrl: String) {
    }
}
