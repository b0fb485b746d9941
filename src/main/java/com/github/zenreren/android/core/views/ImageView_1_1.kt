/*
 * Makes the image view square by measuring with the width spec for both sides, so the height
 * follows whatever width the parent gives.
 */
package com.github.zenreren.android.core.views

import android.content.Context
import android.support.v7.widget.AppCompatImageView
import android.util.AttributeSet

/**
 * 宽高比1:1的ImageView，高度取宽度
 */
class ImageView_1_1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
