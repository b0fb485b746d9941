/*
 * Checks that PlaceHolderView hides the tracked content while a state is shown and shows one state
 * view at a time. Clicks on the net-error and fail views go to the retry listener, and hide
 * restores the content.
 */
package com.github.zenreren.android.core.views.placeview

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.github.zenreren.android.core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaceHolderViewTest {

    @Test
    fun eachStateHidesTheContentAndFailuresOfferARetry() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val content = TextView(activity)
        val holder = PlaceHolderView(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(content); addView(holder) })
        // The view passed here is what each state hides and what hide reveals again.
        holder.setTrackedViews(content)
        var retries = 0
        holder.setOnFailViewClickListener { retries++ }

        holder.showLoading()
        assertEquals(View.GONE, content.visibility)
        assertEquals(listOf(R.id.loadingView_kf), shown(holder))

        holder.showNetError()
        assertEquals(listOf(R.id.netErrorView_kf), shown(holder))
        // Both failure views call the same listener, so two clicks count two retries.
        holder.findViewById<View>(R.id.netErrorView_kf).performClick()
        holder.showFail()
        assertEquals(listOf(R.id.failView_kf), shown(holder))
        holder.findViewById<View>(R.id.failView_kf).performClick()
        assertEquals(2, retries)

        holder.hide()
        assertEquals(View.GONE, holder.visibility)
        // isShown also needs every parent to be visible, so this checks the content is really back
        // on screen.
        assertTrue(content.isShown)
    }

    /**
     * Lists the ids of the state views that are currently visible; each assertion expects exactly
     * one.
     */
    private fun shown(holder: PlaceHolderView) =
        listOf(R.id.emptyView_kf, R.id.failView_kf, R.id.loadingView_kf, R.id.netErrorView_kf)
            .filter { holder.findViewById<View>(it).visibility == View.VISIBLE }
}
