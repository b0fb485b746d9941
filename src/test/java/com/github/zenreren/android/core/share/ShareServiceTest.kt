/*
 * Checks ShareService on a device without WeChat. Sharing an existing image to chat or timeline
 * raises no toast, and a missing file produces a toast naming its path. A mini program whose
 * thumbnail media is empty produces a thumbnail error toast. Toasts are read through Robolectric's
 * shadow, from the message view in the toast's custom layout.
 */
package com.github.zenreren.android.core.share

import android.graphics.Bitmap
import android.widget.TextView
import com.github.zenreren.android.core.R
import com.github.zenreren.android.core.share.bean.IWXMiniProgram
import com.github.zenreren.android.core.share.bean.ImageMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ShareServiceTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Null when no toast has been shown or its view lacks the message field, which the silent case
     * relies on.
     */
    private fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.txt_message)?.text?.toString()

    @Test
    fun withoutWeChatAnImageGoesToTheSdkSilentlyAndBadInputEndsInAToast() {
        // Robolectric's package manager has no WeChat installed, a precondition for the path this
        // test expects.
        assertFalse(WXUtils.isWeChatInstalled(context))
        val service = ShareService.getService(context)

        val image = File(context.cacheDir, "share.png")
        // Writes a real 64 by 64 PNG so the shared file exists and holds image data.
        image.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        service.shareImage(context, ImageMedia(file = image))
        service.shareImageToTimeline(context, ImageMedia(file = image))
        assertNull(lastToast())

        val missing = File(context.cacheDir, "missing.png")
        service.shareImage(context, ImageMedia(file = missing))
        // The toast carries the absolute path of the missing file after a fixed prefix.
        assertEquals("file not exist for: path=" + missing.absolutePath, lastToast())

        service.shareMiniProgram(context, object : IWXMiniProgram {
            override fun getMiniProgramType() = 0
            override fun getWebpageUrl() = "http://127.0.0.1/"
            override fun getUserName() = "gh_test"
            override fun getPath() = "pages/index"
            override fun getTitle() = "title"
            override fun getDescription() = "description"
            // An empty media object has nothing to build a thumbnail from, which leads to the
            // error toast checked below.
            override fun getThumbMedia() = ImageMedia()
        })
        assertEquals("缩略图生成失败", lastToast())
    }
}
