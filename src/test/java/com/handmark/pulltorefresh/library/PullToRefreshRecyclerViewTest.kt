/*
 * Sends synthetic touch sequences to a PullToRefreshRecyclerView and checks the header title after
 * each move and which refresh callbacks fire. refreshView builds a view in a fresh activity with
 * the chosen mode and a listener that appends to the shared calls list. drag sends a down event at
 * y=300, one move for each given y, and an up event at the last y. Pulling down far enough
 * switches the title to the release text and starts a refresh on release, while pulling up in BOTH
 * mode loads more.
 */
package com.handmark.pulltorefresh.library

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PullToRefreshRecyclerViewTest {

    /**
     * One list serves every view built in a test, so later asserts also see calls from earlier
     * drags.
     */
    private val calls = ArrayList<String>()

    private fun refreshView(mode: PullToRefreshBase.Mode): PullToRefreshRecyclerView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = PullToRefreshRecyclerView(activity)
        view.mode = mode
        view.setOnRefreshListener(object : PullToRefreshBase.OnRefreshListener2<RecyclerView> {
            override fun onPullDownToRefresh(refreshView: PullToRefreshBase<RecyclerView>?) {
                calls.add("refresh")
            }

            override fun onPullUpToRefresh(refreshView: PullToRefreshBase<RecyclerView>?) {
                calls.add("loadMore")
            }
        })
        activity.setContentView(view)
        // Runs the pending main-thread work after setContentView, so the view is laid out before
        // the first touch.
        shadowOf(Looper.getMainLooper()).idle()
        return view
    }

    /** Moves the finger from y=300 through [ys]; returns the header title after each move. */
    private fun PullToRefreshRecyclerView.drag(vararg ys: Float, release: Boolean = true): List<String> {
        val start = SystemClock.uptimeMillis()
        val title = findViewById<TextView>(R.id.tvTitle)
        // All events share one down time; the move and up events only need later event times.
        dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 100f, 300f, 0))
        val titles = ys.map {
            dispatchTouchEvent(MotionEvent.obtain(start, start + 10, MotionEvent.ACTION_MOVE, 100f, it, 0))
            title.text.toString()
        }
        if (release) dispatchTouchEvent(MotionEvent.obtain(start, start + 20, MotionEvent.ACTION_UP, 100f, ys.last(), 0))
        return titles
    }

    @Test
    fun pullPastTheHeaderThenReleaseRefreshesUntilComplete() {
        val view = refreshView(PullToRefreshBase.Mode.PULL_FROM_START)
        val title = view.findViewById<TextView>(R.id.tvTitle)

        // Moves to 350 and 380 pull 50 and 80 px below the start and keep the pull text. The move
        // to 700 pulls 400 px down, and the title shows the release text.
        assertEquals(listOf("下拉刷新", "下拉刷新", "松开立即刷新"), view.drag(350f, 380f, 700f))
        assertEquals(listOf("refresh"), calls)
        assertTrue(view.isRefreshing)
        assertEquals("正在刷新…", title.text.toString())

        view.onRefreshComplete()
        assertFalse(view.isRefreshing)
        assertEquals("下拉刷新", title.text.toString())
    }

    @Test
    fun shortPullsDisabledModeAndPullUpFollowTheMode() {
        val short = refreshView(PullToRefreshBase.Mode.PULL_FROM_START)
        // An 80 px pull released before the release text appeared leaves the view idle.
        short.drag(350f, 380f)
        assertFalse(short.isRefreshing)

        refreshView(PullToRefreshBase.Mode.DISABLED).drag(350f, 700f)
        // Moving the finger upward is not a pull from the start, so this mode starts nothing.
        refreshView(PullToRefreshBase.Mode.PULL_FROM_START).drag(250f, 0f)
        assertEquals(emptyList<String>(), calls)

        val both = refreshView(PullToRefreshBase.Mode.BOTH)
        // The finger rises to 250, 230 and then 0 (300 px up), which BOTH mode treats as a pull
        // from the end, so onPullUpToRefresh runs.
        both.drag(250f, 230f, 0f)
        assertEquals(listOf("loadMore"), calls)
        // onRefreshComplete was never called after the load-more, so this view is still refreshing
        // and the downward pull adds no call.
        both.drag(350f, 700f)
        assertEquals("no new pull while refreshing", listOf("loadMore"), calls)
    }
}
