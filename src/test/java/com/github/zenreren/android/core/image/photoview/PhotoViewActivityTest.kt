/*
 * Drives the photo viewer the way a caller starts it. A plain activity calls the start helper, the
 * intent it fired is captured, and the real viewer is built from that intent. The tests check that
 * the pager opens on the requested index and that the counter reads one-based position over total.
 * They also check that the back button finishes the screen and that an empty list finishes it at
 * once.
 */
package com.github.zenreren.android.core.image.photoview

import android.app.Activity
import android.content.Intent
import android.support.v4.view.ViewPager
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

@RunWith(RobolectricTestRunner::class)
class PhotoViewActivityTest {

    /** Starts the viewer as the app does and opens the screen it asked for. */
    private fun open(photos: List<String>, position: Int): PhotoViewActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        PhotoViewActivity.start(caller, photos, position)
        // Robolectric does not launch the activity itself; the intent is taken from the caller's
        // shadow, so its extras are exactly what start put there.
        val intent: Intent = shadowOf(caller).nextStartedActivity
        return Robolectric.buildActivity(PhotoViewActivity::class.java, intent).setup().get()
    }

    @Test
    fun opensAtTheTappedPhotoAndCountsAsItSwipes() {
        val activity = open(listOf("file:///sdcard/a.jpg", "file:///sdcard/b.jpg", "file:///sdcard/c.jpg"), 1)
        val pager = activity.findViewById<ViewPager>(R.id.viewpager)
        val counter = activity.findViewById<TextView>(R.id.txt_count_kf)
        assertEquals(1, pager.currentItem)
        // The counter is one-based: index 1 of three photos reads 2/3.
        assertEquals("2/3", counter.text.toString())

        // Setting the page in code is enough to update the counter; index 2 reads 3/3.
        pager.currentItem = 2
        assertEquals("3/3", counter.text.toString())

        activity.findViewById<android.view.View>(R.id.img_back_kf).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun noPhotosClosesTheViewer() {
        // An empty list finishes during setup, while a single photo keeps the viewer open.
        assertTrue(open(emptyList(), 0).isFinishing)
        assertFalse(open(listOf("file:///sdcard/a.jpg"), 0).isFinishing)
    }
}
