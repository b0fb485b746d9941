/*
 * A LinearLayout that sizes its height from its width using the aspect_w and aspect_h ratio
 * attributes. When either attribute is absent it keeps LinearLayout's normal measuring.
 */
package com.github.zenreren.android.core.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.github.zenreren.android.core.R

/**
 * Description: 一个按给定长宽比缩放大小的linearlayout
 */
class AspectRatioLinearLayout : LinearLayout {
    private var aspectWidth = -1
    private var aspectHeight = -1

    constructor(context: Context?) : super(context!!)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Both fields stay at -1 unless the attribute constructor finds them, so the one-argument
        // constructor always takes this path.
        if (aspectWidth == -1 || aspectHeight == -1)
            return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val targetWidth = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // Width 720 with ratio 2:1 gives height 360, truncated by integer division. The height
        // spec reuses the width's mode, and children are then measured against that height.
        val heightSpec = MeasureSpec.makeMeasureSpec(targetWidth * aspectHeight / aspectWidth,
                widthMode)
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val typedArray = context!!.obtainStyledAttributes(attrs, R.styleable.AspectRatio,
                defStyleAttr, -1)
        aspectWidth = typedArray.getInt(R.styleable.AspectRatio_aspect_w,
                -1)
        aspectHeight = typedArray.getInt(R.styleable.AspectRatio_aspect_h,
                -1)
        typedArray.recycle()
    }
}
