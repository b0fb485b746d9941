/*
 * Builds a rounded, padded vertical layout holding an inflated icon and title, reached through
 * title and setIcon. Every constructor runs setup, so the children exist before an accessor looks
 * them up.
 */
package com.priririx.tech.base.views

import android.content.Context
import android.support.annotation.DrawableRes
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.priririx.tech.R

/**
 * A round floating button: an icon above a short title.
 */
class GuideFloatWindow : LinearLayout {

    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup()
    }

    /**
     * Nothing is stored here: getter and setter both look up the TextView each time, so its text
     * is the only state.
     */
    var title: String
        get() = findViewById<TextView>(R.id.txt_title_float).text.toString()
        set(value) {
            findViewById<TextView>(R.id.txt_title_float).text = value
        }

    private fun setup() {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        setBackgroundResource(R.drawable.bg_guide_float_window)
        // Converts 12 dp to pixels, truncating: density 2.0 gives 24 px, 1.5 gives 18.
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        inflate(context, R.layout.view_guide_float_window, this)
    }

    fun setIcon(@DrawableRes iconRes: Int) {
        findViewById<ImageView>(R.id.img_icon_float).setImageResource(iconRes)
    }
}
