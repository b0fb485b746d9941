/*
 * Transparent filler row: each of the three constructors only sets a transparent background, so
 * the row takes layout space without drawing anything, however it is created.
 */
package com.priririx.tech.module.home.app.nev.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout

class HomeEmptyRowView : FrameLayout {
    constructor(context: Context) : super(context) {
        setBackgroundColor(Color.TRANSPARENT)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setBackgroundColor(Color.TRANSPARENT)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setBackgroundColor(Color.TRANSPARENT)
    }

}
