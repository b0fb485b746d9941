/*
 * Checks that of the three welcome pages, only a tap on the last one leaves. That tap starts the
 * main screen, closes the welcome screen, and stores that the welcome should not show again.
 */
package com.priririx.tech.ymd.app

import android.support.v4.view.ViewPager
import android.view.View
import com.priririx.tech.module.router.Router
import com.priririx.tech.ymd.AppTest
import com.priririx.tech.ymd.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class WelcomeActivityTest : AppTest() {

    @Test
    fun onlyTheLastWelcomePageLeadsToTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        // Routing puts the welcome intent on the started queue, and building from that intent
        // gives the activity whatever routing put in it.
        Router.navigate("/module/ymd_app/welcome", green = true)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val pages = welcome.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(3, pages.adapter!!.count)

        // The pager's children are used as pages 0 and 2; a tap on the first page does not leave.
        pages.getChildAt(0).findViewById<View>(R.id.img_picture).tap()
        assertFalse(welcome.isFinishing)
        pages.getChildAt(2).findViewById<View>(R.id.img_picture).tap()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(welcome.isFinishing)
        // The default is true, so this passes only if the flag was actually written as false.
        assertFalse(app.getSharedPreferences("pref_app", 0).getBoolean("welcome_display", true))
    }
}
