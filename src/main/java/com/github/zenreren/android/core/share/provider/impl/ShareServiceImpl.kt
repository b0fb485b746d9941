/*
 * Sends WeChat share requests. Each public method builds a WXMediaMessage, attaches thumbnail
 * bytes and wraps it in a SendMessageToWX request whose scene picks a chat or the timeline. That
 * request goes to the one IWXAPI created at construction. Thumbnails come from a resource, a local
 * file or a URL, and each route decodes a bitmap, passes it to compressBitmap and recycles it. The
 * URL route downloads on an io thread but blocks the caller until it ends.
 */
package com.github.zenreren.android.core.share.provider.impl

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.text.TextUtils
import com.github.zenreren.android.core.ext.compressBitmap
import com.github.zenreren.android.core.ext.showToast
import com.github.zenreren.android.core.rxjava.func.SimpleObserver
import com.github.zenreren.android.core.share.bean.IWXMiniProgram
import com.github.zenreren.android.core.share.bean.ImageMedia
import com.github.zenreren.android.core.share.config.PlatformConfig
import com.github.zenreren.android.core.share.provider.IShareService
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.URL
import java.util.concurrent.CountDownLatch

class ShareServiceImpl(context: Context) : IShareService {
    private val api: IWXAPI

    init {
        // The app id is read once here; changing PlatformConfig afterwards does not reach this
        // api.
        this.api = WXAPIFactory.createWXAPI(context, PlatformConfig.getWeixinAppId())
    }

    /**
     * Always targets a chat. Unlike the other shares, it shows a toast and sends nothing when no
     * thumbnail could be made.
     */
    override fun shareMiniProgram(context: Context, miniProgram: IWXMiniProgram) {
        val wxMiniProgram = WXMiniProgramObject()
        wxMiniProgram.webpageUrl = miniProgram.getWebpageUrl()
        wxMiniProgram.miniprogramType = miniProgram.getMiniProgramType()
        wxMiniProgram.userName = miniProgram.getUserName()
        wxMiniProgram.path = miniProgram.getPath()


        val wxMediaMessage = WXMediaMessage(wxMiniProgram)
        wxMediaMessage.title = miniProgram.getTitle()
        wxMediaMessage.description = miniProgram.getDescription()
        val thumbData = getThumbData(context, miniProgram.getThumbMedia(), true)
        if (thumbData == null) {
            context.showToast("缩略图生成失败")
            return
        }
        wxMediaMessage.thumbData = thumbData

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("miniProgram")
        req.message = wxMediaMessage
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }

    override fun shareImageToTimeline(context: Context, media: ImageMedia) {
        shareImageInternal(context, media, false)
    }

    override fun shareImage(context: Context, media: ImageMedia) {
        shareImageInternal(context, media, true)
    }

    override fun shareWebPage(context: Context, title: String, desc: String, imageUrl: String, targetUrl: String) {
        // The context argument is unused on this path; the thumbnail can come only from the web.
        shareWebPageInternal(title, desc, imageUrl, targetUrl, true)
    }

    override fun shareWebPageToTimeline(context: Context, title: String, desc: String, imageUrl: String, targetUrl: String) {
        shareWebPageInternal(title, desc, imageUrl, targetUrl, false)
    }

    private fun shareWebPageInternal(title: String, desc: String, imageUrl: String, targetUrl: String, isSendFriend: Boolean) {
        val webpage = WXWebpageObject()
        webpage.webpageUrl = targetUrl
        val msg = WXMediaMessage(webpage)
        msg.title = title
        msg.description = desc
        // Without a thumbnail the link is still sent, with WeChat's default icon.
        if (imageUrl.isNotEmpty()) {
            // Blocks the caller until the download ends. The null format skips the PNG white-fill
            // step.
            msg.thumbData = getThumbDataFromWeb(imageUrl, true, null)
        }
        api.sendReq(buildReq(msg, isSendFriend))
    }

    /**
     * Picks one source: resId unless it is -1, then file, then a non-empty path. For example,
     * ImageMedia(file = f, path = p) shares only f, and ImageMedia() with all defaults sends
     * nothing.
     */
    private fun shareImageInternal(context: Context, media: ImageMedia, isSendFriend: Boolean) {
        if (media.resId != -1) {
            shareResourceImage(context, media.resId, isSendFriend, media.format)
            return
        }

        if (media.file != null) {
            shareImageFile(context, media.file, isSendFriend, media.format)
            return
        }

        if (!TextUtils.isEmpty(media.path)) {
            shareImageFromPath(media.path!!, isSendFriend)
            return
        }

    }

    /**
     * Decodes the resource twice. This bitmap becomes the shared image, while
     * getThumbDataFromResource decodes and recycles its own copy, so that recycle cannot touch the
     * image being sent.
     */
    private fun shareResourceImage(context: Context, resId: Int, isSendFriend: Boolean, format: Bitmap.CompressFormat?) {
        val bmp = BitmapFactory.decodeResource(context.resources, resId)
        val imgObj = WXImageObject(bmp)
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        msg.thumbData = getThumbDataFromResource(context, resId, false, format)

        val req = buildReq(msg, isSendFriend)
        api.sendReq(req)
    }

    /**
     * 图片地址
     * 示例：http://...
     */
    private fun shareImageFromPath(imagePath: String, isSendFriend: Boolean) {
        val img = WXImageObject()
        img.imagePath = imagePath
        val msg = WXMediaMessage()
        msg.mediaObject = img
        // JPEG format means no white fill. A failed download leaves thumbData null, but the
        // request is still sent.
        msg.thumbData = getThumbDataFromWeb(imagePath, false, Bitmap.CompressFormat.JPEG)
        val req = buildReq(msg, isSendFriend)
        api.sendReq(req)
    }

    /**
     * 图片文件
     * 示例：/storage/emulated/0/test.jpg
     */
    private fun shareImageFile(context: Context, file: File, isSendFriend: Boolean, format: Bitmap.CompressFormat?) {
        if (!file.exists()) {//校验图片是否存在
            context.showToast("file not exist for: path=" + file.absolutePath)
            return
        }

        val img = WXImageObject()
        // Only the absolute path goes into the image object; the file is decoded below only for
        // the thumbnail.
        img.setImagePath(file.absolutePath)

        val msg = WXMediaMessage()
        msg.mediaObject = img
        msg.thumbData = getThumbDataFromFile(file, false, format)
        val req = buildReq(msg, isSendFriend)
        api.sendReq(req)
    }

    /**
     * Builds the request used by both image and web-page shares, so both get the "img" transaction
     * prefix. isSendFriend true selects a chat; false selects the timeline.
     */
    private fun buildReq(msg: WXMediaMessage, isSendFriend: Boolean): SendMessageToWX.Req {
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("img")
        req.message = msg
        req.scene = if (isSendFriend) {
            SendMessageToWX.Req.WXSceneSession//微信好友
        } else {
            SendMessageToWX.Req.WXSceneTimeline//朋友圈
        }
        return req
    }

    /**
     * 获取缩略图
     */
    private fun getThumbData(context: Context, media: ImageMedia?, thumb: Boolean): ByteArray? {
        // Same precedence as shareImageInternal: resId, then file, then path. Returns null for a
        // null media or for one with no source set.
        if (media == null) {
            return null
        }
        if (media.resId != -1) {
            return getThumbDataFromResource(context, media.resId, thumb, media.format)
        }

        if (media.file != null) {
            return getThumbDataFromFile(media.file, thumb, media.format)
        }

        if (!media.path.isNullOrEmpty()) {
            return getThumbDataFromWeb(media.path ?: "", thumb, media.format)
        }
        return null
    }

    /**
     * Runs the download, the optional white fill and the compression on the io scheduler, then
     * waits on a one-count latch that either callback releases. result stays null unless the first
     * callback runs.
     */
    private fun getThumbDataFromWeb(filePath: String, thumb: Boolean, format: Bitmap.CompressFormat?): ByteArray? {
        val countDownLatch = CountDownLatch(1)
        var result: ByteArray? = null
        var thumbnails: Bitmap? = null
        Observable.just(filePath)
                .subscribeOn(Schedulers.io())
                .flatMap {
                    // The download is synchronous inside flatMap, with 15000 ms connect and read
                    // timeouts, and use closes the stream. If decodeStream returns null,
                    // Observable.just refuses it and the chain signals an error instead of a
                    // bitmap.
                    Observable.just(URL(it).openConnection().apply { connectTimeout = 15000; readTimeout = 15000 }.getInputStream().use { stream -> BitmapFactory.decodeStream(stream) })
                }
                .map {
                    // For PNG, a mutable copy is painted white and the original is drawn on top.
                    // Transparent pixels therefore turn white before the JPEG compression below,
                    // which has no alpha channel.
                    if (format == Bitmap.CompressFormat.PNG) {

                        val result = it.copy(it.config, true)
                        val canvas = Canvas(result)
                        canvas.drawColor(Color.WHITE)
                        canvas.drawBitmap(it, 0f, 0f, null)
                        result
                    } else {
                        it
                    }
                }
                .map {
                    // Remembers the bitmap being compressed so that either callback can recycle
                    // it.
                    thumbnails = it
                    compressBitmap(it, thumb, Bitmap.CompressFormat.JPEG)
                }
                .subscribeWith(SimpleObserver({
                    result = it
                    // Freed after compression has returned its bytes and before the waiting caller
                    // wakes.
                    thumbnails?.recycle()
                    countDownLatch.countDown()
                }, {
                    // If the chain stopped before the last map ran, thumbnails is still null and
                    // nothing is recycled; otherwise isRecycled prevents a second recycle.
                    thumbnails?.let { thumbnails ->
                        if (!thumbnails.isRecycled) {
                            thumbnails.recycle()
                        }
                    }
                    countDownLatch.countDown()
                }))

        // Block until the download and compression have finished or failed
        countDownLatch.await()
        // Null when the chain ended in the second callback.
        return result
    }

    private fun getThumbDataFromFile(file: File?, thumb: Boolean, format: Bitmap.CompressFormat?): ByteArray? {
        // A null file, or one BitmapFactory cannot decode, yields null rather than an error.
        if (file == null) {
            return null
        }
        val thumbnails = BitmapFactory.decodeFile(file.absolutePath)
        return if (thumbnails != null) compressThumb(thumbnails, thumb, format) else null
    }

    private fun getThumbDataFromResource(context: Context, resId: Int, thumb: Boolean, format: Bitmap.CompressFormat?): ByteArray? {
        val thumbnails = BitmapFactory.decodeResource(context.resources, resId)
        return if (thumbnails != null) compressThumb(thumbnails, thumb, format) else null
    }

    private fun compressThumb(thumbnails: Bitmap, thumb: Boolean, format: Bitmap.CompressFormat?): ByteArray? {
        // Recycles the input after compressing, so callers must pass a bitmap nothing else uses;
        // every caller here passes one it has just decoded.
        val result = compressBitmap(thumbnails, thumb, format)
        thumbnails.recycle()
        return result
    }

    private fun buildTransaction(type: String): String {
        // For example, type "img" at 1234 ms gives "img1234"; two calls in the same millisecond
        // get the same transaction.
        return type + System.currentTimeMillis()
    }
}
