/*
 * A FrameLayout that wraps the bubble text layout and shows one percentage rate. AssistProgressBar
 * sets it to 0 on creation, moves it along its bar and shows or hides it.
 */
package com.priririx.tech.base.views.assist

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.priririx.tech.R

class AssistBubbleText : FrameLayout {

    constructor(context: Context) : super(context){
        View.inflate(context, R.layout.view_assist_bubble_text, this)
    }

    /**
     * Only makes the view visible; hiding it again is done by callers, for example through gone().
     */
    fun show() {
        visibility = View.VISIBLE
    }

    /**
     * Formats the integer with a percent sign, so 37 becomes "37%". Values are not clamped, and
     * negative or over-100 rates appear as given.
     */
    fun setCurrentFreeRate(rate: Int) {
        findViewById<TextView>(R.id.txt_bubble).text = "${rate}%"
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        View.inflate(context, R.layout.view_assist_bubble_text, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        View.inflate(context, R.layout.view_assist_bubble_text, this)
    }

}
