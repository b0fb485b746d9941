/*
 * Declares a plain FrameLayout subclass with the three standard view constructors and no behavior
 * of its own beyond FrameLayout.
 */
package com.priririx.tech.module.home.app.nev.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class HomePageItemView : FrameLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
}
