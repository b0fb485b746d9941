/*
 * Measures the aspect-ratio frame layout and image view at an exact width with unbounded height,
 * to check that the height follows aspect_w and aspect_h.
 */
package com.github.zenreren.android.core.views

import android.view.View
import com.github.zenreren.android.core.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AspectRatioViewTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun View.heightAtWidth(width: Int): Int {
        // An exact width with an unspecified height leaves the height entirely to the view's ratio
        // logic.
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        return measuredHeight
    }

    @Test
    fun heightFollowsWidthByTheGivenRatio() {
        val both = Robolectric.buildAttributeSet().addAttribute(R.attr.aspect_w, "16").addAttribute(R.attr.aspect_h, "9").build()
        // 16 by 9 at width 320 gives 320 * 9 / 16 = 180.
        assertEquals(180, AspectRatioFrameLayout(context, both).heightAtWidth(320))

        // an image with only the height given keeps the default width 1
        val heightOnly = Robolectric.buildAttributeSet().addAttribute(R.attr.aspect_h, "2").build()
        // Width ratio 1 and height ratio 2 give 100 * 2 / 1 = 200.
        assertEquals(200, AspectRatioImageView(context, heightOnly).heightAtWidth(100))

        // a layout with one side missing measures as usual
        assertEquals(0, AspectRatioFrameLayout(context, heightOnly).heightAtWidth(100))
    }
}
