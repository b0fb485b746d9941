/*
 * Walks the app's start-up chain as a test. Starting from the launcher intent, it builds each
 * activity, idles the main looper, and saves a PNG of its window, then waits for the next activity
 * the app started and repeats. The walk ends at MainActivity, or ends quietly when an activity
 * fails to build, printing the error instead of failing. Native rendering on a fixed
 * w360dp-h640dp-xhdpi screen gives real pixels and a stable image size.
 */
package com.priririx.tech.ymd

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README: mvn -B test -Dtest=StartRunner): boots the app from the manifest's launcher with
 * the server stand-in running, follows it to the main screen, prints each activity it reaches and writes a
 * screenshot of each to target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartRunner : AppTest() {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Granted before the first activity, so no permission prompt breaks the chain.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var step = 1
        while (intent != null) {
            val name = intent.component!!.className
            println("[start] $step. $name")
            // Any Throwable, including errors from the activity's own start-up, ends the walk
            // without failing the test.
            val activity = try {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
            } catch (e: Throwable) {
                println("[start]    cannot be shown yet: $e")
                return
            }
            shadowOf(Looper.getMainLooper()).idle()
            screenshot(activity, "$step-${name.substringAfterLast('.')}")
            if (activity is com.priririx.tech.ymd.app.MainActivity) return
            // Fails with "timed out" if the current screen starts nothing within waitUntil's
            // default ten seconds.
            waitUntil { shadowOf(app).peekNextStartedActivity() != null }
            intent = shadowOf(app).nextStartedActivity
            step++
        }
    }

    private fun screenshot(activity: Activity, name: String) {
        val root = activity.window.decorView
        // At xhdpi the 360x640 dp window is 720x1280 pixels, and setup has already laid out
        // decorView to that size.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and mkdirs creates target/screens when it
        // is absent.
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[start]    screenshot ${file.path}")
    }
}
