/*
 * An ImageView whose height is derived from its width using the aspect_w and aspect_h attributes.
 * Both default to 1, so the view measures square when neither is given, including when it is built
 * with the one-argument constructor.
 */
package com.github.zenreren.android.core.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.github.zenreren.android.core.R

/**
 * Description: 一个按给定长宽比缩放大小的imageview
 */
class AspectRatioImageView : ImageView {
    private var aspectWidth = 1
    private var aspectHeight = 1

    constructor(context: Context?) : super(context)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val targetWidth = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // There is no unset check here. Width 300 with ratio 4:3 yields height 225, measured in
        // the width's mode, and the parent's height spec is discarded.
        val heightSpec = MeasureSpec.makeMeasureSpec(targetWidth * aspectHeight / aspectWidth,
                widthMode)
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val typedArray = context!!.obtainStyledAttributes(attrs, R.styleable.AspectRatio,
                defStyleAttr, -1)
        aspectWidth = typedArray.getInt(R.styleable.AspectRatio_aspect_w,
                1)
        aspectHeight = typedArray.getInt(R.styleable.AspectRatio_aspect_h,
                1)
        typedArray.recycle()
    }

}
