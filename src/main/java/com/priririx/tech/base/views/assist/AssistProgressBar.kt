/*
 * A progress bar view that moves a circle indicator and a rate bubble along the bar. It hides a
 * plane icon once the plane would reach the flag area. The widths of the bar, indicator and plane
 * are captured on the first layout pass and cached. setProgress needs the bar width, so if it runs
 * before layout it retries every 100 ms until onLayout has stored it. setLabels fills the flag and
 * bubble texts independently of the progress.
 */
package com.priririx.tech.base.views.assist

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.github.zenreren.android.core.ext.dp2pxInt
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.show
import com.priririx.tech.R

class AssistProgressBar : FrameLayout {

    constructor(context: Context) : super(context){
        View.inflate(context, R.layout.view_assist_progressbar, this)
        // Starts the bubble at "0%" until setLabels sets another rate.
        findViewById<AssistBubbleText>(R.id.assistBubbleText).setCurrentFreeRate(0)
    }

    /**
     * Measured bar width in pixels, or -1 until the first onLayout. setProgress waits on this -1
     * sentinel, and all margins are computed from this width.
     */
    private var progressWidth = -1

    /**
     * Holds the circle indicator's width; together with planeWidth it gives the plane's right
     * edge.
     */
    private var bubbleWidth = -1

    private var planeWidth = -1

    fun setLabels(bubbleRate: Int, flagRate: Int) {
        findViewById<AssistFlagView>(R.id.assistFlagView).setFlagText("$flagRate%")
        findViewById<AssistBubbleText>(R.id.assistBubbleText).setCurrentFreeRate(bubbleRate)
    }

    /**
     * Each width is cached only the first time, so later size changes are not picked up by
     * setProgress or updatePlanePosition.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (progressWidth == -1) {
            progressWidth = View.MeasureSpec.getSize(findViewById<ProgressBar>(R.id.progressBar).measuredWidth)
        }

        if (bubbleWidth == -1) {
            bubbleWidth = View.MeasureSpec.getSize(findViewById<ImageView>(R.id.img_circle_indicator).measuredWidth)
        }

        if (planeWidth == -1) {
            planeWidth = View.MeasureSpec.getSize(findViewById<ImageView>(R.id.img_air_plane).measuredWidth)
        }
    }

    /**
     * The value minus 5 is the percent position for the indicator and bubble, while the bar itself
     * gets the raw value. For example, value 50 sets the bar to 50 and places the indicator at 45%
     * of the bar width. Values of 5 or less return without changing anything.
     */
    fun setProgress(value: Int) {
        val progress = value - 5
        if (progress <= 0) {
            return
        }
        // 如果上来就调用的 setProgress() 的话 progressWidth就会是-1。。。 所以这个地方单独处理下
        if (progressWidth == -1) {
            // Reschedules itself with the same value every 100 ms until onLayout has cached the
            // bar width.
            postDelayed({
                setProgress(value)
            }, 100)
        } else {
            // At 95 or more (value 100 or more) the bubble and indicator are hidden, but their
            // margins are still updated below.
            if (progress >= 95) {
                findViewById<AssistBubbleText>(R.id.assistBubbleText).gone()
                findViewById<ImageView>(R.id.img_circle_indicator).gone()
            } else {
                findViewById<AssistBubbleText>(R.id.assistBubbleText).show()
                findViewById<ImageView>(R.id.img_circle_indicator).show()
            }
            findViewById<ProgressBar>(R.id.progressBar).progress = value
            findViewById<ImageView>(R.id.img_circle_indicator).setLeftMarginByPercent(progress)
            findViewById<AssistBubbleText>(R.id.assistBubbleText).setLeftMarginByPercent(progress)
            // Runs after the margins are set, so the plane check reads the new indicator margin.
            updatePlanePosition()
        }
    }

    // Hides the plane once it would reach the flag view.
    private fun updatePlanePosition() {
        // Estimates the plane's right edge as the indicator margin plus the indicator width plus
        // the plane width, and compares it with the flag layout's left edge in parent coordinates.
        // For example, 300 + 20 + 40 = 360 hides the plane when the flag starts at 350.
        val endLeft = getLeftMargin(findViewById<ImageView>(R.id.img_circle_indicator)) + bubbleWidth + planeWidth
        val startLeft = findViewById<LinearLayout>(R.id.lay_flagView).left
        if (endLeft >= startLeft) {
            findViewById<ImageView>(R.id.img_air_plane).alpha = 0.0f
        } else {
            findViewById<ImageView>(R.id.img_air_plane).alpha = 1.0f
        }
    }

    /**
     * Requires the view's layout params to be MarginLayoutParams; any other type makes the cast
     * throw.
     */
    private fun getLeftMargin(view: View): Int {
        return (view.layoutParams as MarginLayoutParams).leftMargin
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        View.inflate(context, R.layout.view_assist_progressbar, this)
        findViewById<AssistBubbleText>(R.id.assistBubbleText).setCurrentFreeRate(0)
    }


    /**
     * Sets the left margin to a percent of the cached bar width; width 600 at 45 percent gives 270
     * px. The flag layout gets a further 12 dp to the left. Reassigning layoutParams requests a
     * new layout, which applies the margin.
     */
    private fun View.setLeftMarginByPercent(percent: Int) {
        val mlp = this.layoutParams as ViewGroup.MarginLayoutParams
        if (id == R.id.lay_flagView) {
            mlp.leftMargin = progressWidth * percent / 100 - this@AssistProgressBar.context.dp2pxInt(12f)
        } else {
            mlp.leftMargin = progressWidth * percent / 100
        }
        this.layoutParams = mlp
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        View.inflate(context, R.layout.view_assist_progressbar, this)
        findViewById<AssistBubbleText>(R.id.assistBubbleText).setCurrentFreeRate(0)
    }

}
