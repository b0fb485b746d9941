/*
 * Follows an image pick through two hops. ImageSelector starts the Matisse picker for a result
 * with the caller's request code, and the picker in turn asks the system for image content. The
 * test plays the system's answer back into the picker and reads the paths out of the result the
 * picker returns.
 */
package com.github.zenreren.android.core.image.utils

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import com.zhihu.matisse.ui.MatisseActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The gallery is a device: the system picker's answer is given here. */
@RunWith(RobolectricTestRunner::class)
class ImageSelectorTest {

    @Test
    fun pickedImagesComeBackAsPaths() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        // maxCount(2) caps the selection, which the last assertion relies on.
        ImageSelector.Builder(screen, 7).maxCount(2).build().choose()
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(7, request.requestCode)

        val picker = Robolectric.buildActivity(MatisseActivity::class.java, request.intent).setup().get()
        // The picker's own request for content is captured from its shadow, the same way the first
        // hop was.
        val gallery = shadowOf(picker).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)
        assertEquals("image/*", gallery.intent.type)

        val chosen = Intent().apply {
            clipData = ClipData.newRawUri("", Uri.parse("file:///sdcard/DCIM/a.jpg")).apply {
                addItem(ClipData.Item(Uri.parse("file:///sdcard/DCIM/b.png")))
                addItem(ClipData.Item(Uri.parse("file:///sdcard/DCIM/c.png")))
            }
        }
        // Three URIs come back; the expected result keeps the first two, matching the limit of
        // two, with file URIs turned into plain paths.
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, chosen)

        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals(listOf("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.png"), ImageSelector.obtainPathResult(shadowOf(picker).resultIntent))
    }
}
