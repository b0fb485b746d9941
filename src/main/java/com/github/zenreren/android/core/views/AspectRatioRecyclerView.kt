/*
 * A RecyclerView whose height follows its width by the aspect_w and aspect_h ratio. When either
 * attribute is missing it measures as a normal RecyclerView.
 */
package com.github.zenreren.android.core.views

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import com.github.zenreren.android.core.R

/**
 * Class: AspectRatioRecyclerView
 *
 * Description: 一个按给定长宽比缩放大小的RecyclerView
 */
class AspectRatioRecyclerView : RecyclerView {
    private var aspectWidth = -1
    private var aspectHeight = -1

    /**
     * Delegates with null attrs, so both getInt calls return the -1 default and the ratio stays
     * off.
     */
    constructor(context: Context) : this(context, null)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (aspectWidth == -1 || aspectHeight == -1)
            return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val targetWidth = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // Width 1000 with ratio 3:2 gives height 666, truncated. The height spec uses the width's
        // mode, and the incoming height spec is ignored.
        val heightSpec = MeasureSpec.makeMeasureSpec(targetWidth * aspectHeight / aspectWidth,
                widthMode)
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Only attrs and the theme are consulted here. defStyleAttr goes to the superclass but
        // plays no part in reading the ratio.
        val typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.AspectRatio)
        aspectWidth = typedArray.getInt(R.styleable.AspectRatio_aspect_w, -1)
        aspectHeight = typedArray.getInt(R.styleable.AspectRatio_aspect_h, -1)
        typedArray.recycle()
    }
}
