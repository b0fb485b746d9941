/*
 * Checks rxClick's throttling by swapping RxJava's computation scheduler for a TestScheduler, so
 * time moves only when the test advances it.
 */
package com.github.zenreren.android.core.rxjava.ext

import android.os.Looper
import android.view.View
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ViewExtTest {
    /**
     * Installed when the test instance is built and reset after each test, so other tests get the
     * normal scheduler back.
     */
    private val clock = TestScheduler().also { scheduler -> RxJavaPlugins.setComputationSchedulerHandler { scheduler } }

    @After
    fun resetClock() = RxJavaPlugins.reset()

    @Test
    fun tapsWithin500msRunTheActionOnce() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.rxClick { clicks++ }
        view.performClick()
        clock.advanceTimeBy(300, TimeUnit.MILLISECONDS)
        view.performClick()
        clock.advanceTimeBy(250, TimeUnit.MILLISECONDS)
        // Taps land at 0, 300 and 550 ms. The second falls inside the 500 ms window after the
        // first and is dropped; the third falls outside it, giving two actions.
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, clicks)
    }
}
