/*
 * Inflates the empty-state layout into this FrameLayout and keeps its text view, so callers can
 * change the shown message through setEmptyText.
 */
package com.github.zenreren.android.core.views.placeview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.github.zenreren.android.core.R
import com.github.zenreren.android.core.ext.setTxt

class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init right after inflation, so it is set before any setEmptyText call can reach
     * it.
     */
    private lateinit var textView: TextView

    init {
        View.inflate(context, R.layout.view_empty_kf, this)
        findViewById<ImageView>(R.id.img_icon_empty_kf)
        textView = findViewById(R.id.txt_empty_kf)
    }

    /** 设置提示文本 */
    fun setEmptyText(message: String) {
        textView.setTxt(message)
    }
}
