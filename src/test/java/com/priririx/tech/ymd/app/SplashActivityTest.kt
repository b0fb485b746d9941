/*
 * Tests the splash screen's three exits. It goes to the ad player when the stub server has a
 * launch video, straight to the main screen when it has none, and to the app's system settings
 * page when storage permission is refused. The next screen is read from Robolectric's queue of
 * started activities, and waitUntil lets the server's answers arrive before each check.
 */
package com.priririx.tech.ymd.app

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.support.v7.app.AlertDialog
import android.view.View
import android.widget.TextView
import com.priririx.tech.base.preference.AppManager
import com.priririx.tech.ymd.AppTest
import com.priririx.tech.ymd.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

class SplashActivityTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Takes the intent off the queue, so each call sees the next start; it fails by timeout if
     * nothing starts.
     */
    private fun nextScreenIntent(): Intent {
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    private fun nextScreen(): String = nextScreenIntent().component!!.className

    @Test
    fun aLaunchVideoPlaysAsAnAdThatSkipLeavesForTheMainScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        assertEquals(AdPlayerActivity::class.java.name, nextScreen())
        assertTrue(splash.isFinishing)
        // The splash stores both URLs from the server's launch video data through AppManager.
        assertEquals(StubServer.store.launchVideo.videoUrl, AppManager(app).launchVideoUrl)
        assertEquals(StubServer.store.launchVideo.freeUrl, AppManager(app).freeVideoUrl)

        // created only: the stand-in player ends its video as soon as it is on screen
        val ad = Robolectric.buildActivity(AdPlayerActivity::class.java).create().get()
        // Skip does not wait for the video: it starts the main screen and finishes the ad.
        ad.findViewById<View>(R.id.btnSkipAd).tap()
        assertEquals(MainActivity::class.java.name, nextScreen())
        assertTrue(ad.isFinishing)
    }

    @Test
    fun withoutALaunchVideoTheMainScreenFollows() {
        // With a null video URL the splash skips the ad and stores an empty string, as checked
        // below.
        StubServer.store.launchVideo.videoUrl = null
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Robolectric.buildActivity(SplashActivity::class.java).setup()

        assertEquals(MainActivity::class.java.name, nextScreen())
        assertEquals("", AppManager(app).launchVideoUrl)
    }

    @Test
    fun refusedStoragePermissionLeadsToTheAppSettings() {
        // No permission is granted here, so setup ends with the splash asking for it.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val request = shadowOf(splash).lastRequestedPermission
        shadowOf(app).nextStartedActivity // the system's permission prompt
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0])
        // The denied result is handed back by hand, as the prompt would hand it, and it leads to
        // an explanatory dialog.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                intArrayOf(PackageManager.PERMISSION_DENIED))

        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("在设置-应用-Ymd-权限中开启存储空间权限，以正常使用Ymd功能。",
                dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The positive button opens this package's details page in system settings, with data
        // "package:" plus the package name, and finishes the splash.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val settings = nextScreenIntent()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)
        assertTrue(splash.isFinishing)
    }
}
