/*
 * Stand-in for PhotoView's HackyViewPager, which is not part of the published PhotoView library (it lives in
 * its sample app). A ViewPager that can be locked, so that a zoomed photo pans instead of changing pages, and
 * that ignores the pointer-index errors a pinch inside a ViewPager can raise.
 */
package uk.co.senab.photoview.scrollerproxy

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.MotionEvent

class HackyViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    private var locked = false

    fun setLocked(locked: Boolean) {
        this.locked = locked
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (locked) return false
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean = !locked && super.onTouchEvent(ev)
}
