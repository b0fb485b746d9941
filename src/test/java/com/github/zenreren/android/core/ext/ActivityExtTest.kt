/*
 * Checks the activity's progress dialog extensions under Robolectric. showProgress opens a dialog
 * whose message view holds the given text. updateProgress with the success flag swaps the text,
 * shows the success icon and, after a delay, closes the dialog before running the callback. The
 * main looper is advanced by hand so the test sees the moment just before the delay ends and the
 * moment it ends.
 */
package com.github.zenreren.android.core.ext

import android.app.Activity
import android.os.Looper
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ActivityExtTest {
    @Test
    fun progressThenResultClosesItselfBeforeTheCallback() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.showProgress("正在提交")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("正在提交", dialog.findViewById<TextView>(R.id.tvMessage).text.toString())

        var called = false
        // The callback records whether the dialog was already closed when it ran, so true proves
        // the dialog closes before the callback.
        activity.updateProgress("提交成功", true) { called = !dialog.isShowing }
        assertEquals("提交成功", dialog.findViewById<TextView>(R.id.tvMessage).text.toString())
        assertTrue(dialog.findViewById<android.view.View>(R.id.ivSuccess).isShown)
        // 999 ms is just short of the delay, so neither closing nor the callback may have
        // happened; the next 1 ms reaches 1000 ms and both occur.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999))
        assertFalse(called)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertTrue(called)
    }
}
