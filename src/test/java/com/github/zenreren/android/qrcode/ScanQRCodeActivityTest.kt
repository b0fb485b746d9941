/*
 * Calls ScanQRCodeActivity's decode callback directly and checks both outcomes. A non-empty result
 * finishes the screen with RESULT_OK and the text under the "data" extra. An empty result keeps
 * the screen open and shows a retry toast.
 */
package com.github.zenreren.android.qrcode

import android.app.Activity
import android.widget.TextView
import com.github.zenreren.android.core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The camera is a device: these start from what it decoded. */
@RunWith(RobolectricTestRunner::class)
class ScanQRCodeActivityTest {

    @Test
    fun decodedCodeIsReturnedToTheCaller() {
        val activity = Robolectric.buildActivity(ScanQRCodeActivity::class.java).setup().get()
        activity.onScanQRCodeSuccess("https://m.example.com/goods/42")

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("https://m.example.com/goods/42", shadowOf(activity).resultIntent.getStringExtra("data"))
    }

    @Test
    fun emptyDecodeAsksToScanAgain() {
        val activity = Robolectric.buildActivity(ScanQRCodeActivity::class.java).setup().get()
        activity.onScanQRCodeSuccess("")

        assertFalse(activity.isFinishing)
        // The toast's message is read from the txt_message TextView in the toast's view, so the
        // toast is checked through that layout rather than as plain text.
        assertEquals("扫码结果返回空,请重试", ShadowToast.getLatestToast().view.findViewById<TextView>(R.id.txt_message).text.toString())
    }
}
