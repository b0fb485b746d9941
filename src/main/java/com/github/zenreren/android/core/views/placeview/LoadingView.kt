/*
 * Inflates the loading layout into this FrameLayout on construction, so its child views exist as
 * soon as the constructor returns.
 */
package com.github.zenreren.android.core.views.placeview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.github.zenreren.android.core.R

class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        View.inflate(context, R.layout.view_loading_kf, this)
        findViewById<TextView>(R.id.txt_loading_kf)
        findViewById<ProgressBar>(R.id.progressBar_kf)
    }
}
