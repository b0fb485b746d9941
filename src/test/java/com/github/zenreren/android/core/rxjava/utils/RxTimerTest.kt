/*
 * Tests RxTimer's second and millisecond countdowns and its cancel and clearAll controls. A
 * TestScheduler replaces the computation scheduler; advance moves that virtual clock and then
 * drains the main looper, where ticks are delivered.
 */
package com.github.zenreren.android.core.rxjava.utils

import android.os.Looper
import com.github.zenreren.android.core.seckill.CountDownInfo
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RxTimerTest {
    /**
     * Every computation scheduler request during a test returns this clock; the plugin is reset
     * after each test.
     */
    private val clock = TestScheduler().also { scheduler -> RxJavaPlugins.setComputationSchedulerHandler { scheduler } }
    private val ticks = mutableListOf<String>()

    @After
    fun resetClock() = RxJavaPlugins.reset()

    private fun advance(millis: Long) {
        clock.advanceTimeBy(millis, TimeUnit.MILLISECONDS)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun secondsCountDownToZeroThenComplete() {
        RxTimer.start(3, { ticks += "$it" }, { ticks += "done" })
        // Starting from 3, the first tick at time zero already reads 2; two more seconds give 1
        // and 0, then completion.
        advance(0)
        assertEquals(listOf("2"), ticks)
        advance(2000)
        assertEquals(listOf("2", "1", "0", "done"), ticks)
    }

    @Test
    fun millisCountDownFillsTheInfoAndClearAllStopsEveryTimer() {
        // A two-second countdown written through CountDownInfo. The first and last ticks within
        // the first second are checked, and 900 ms later the count reaches zero and completes.
        RxTimer.startMillis(2, CountDownInfo(), { ticks += it.toString() }, { ticks += "done" })
        advance(0)
        advance(1000)
        assertEquals("00:00:00:01:9", ticks.first())
        assertEquals("00:00:00:00:9", ticks.last())
        advance(900)
        assertEquals(listOf("00:00:00:00:0", "done"), ticks.takeLast(2))

        ticks.clear()
        RxTimer.start(60, { ticks += "$it" }, { ticks += "done" })
        val other = RxTimer.start(60, { ticks += "other" }, {})
        // Cancelling the second timer before any tick means its entry never appears.
        RxTimer.cancel(other)
        advance(0)
        // After the first tick, clearAll stops the remaining timer, so five more seconds add
        // nothing beyond 59.
        RxTimer.clearAll()
        advance(5000)
        assertEquals(listOf("59"), ticks)
    }
}
