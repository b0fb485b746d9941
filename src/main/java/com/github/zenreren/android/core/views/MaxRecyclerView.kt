/*
 * Lets the list grow as tall as all its items by replacing the height spec with a huge AT_MOST
 * bound.
 */
package com.github.zenreren.android.core.views

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet

/**
 * 高度随内容全部展开的RecyclerView，用于嵌在可滚动的父布局中
 */
class MaxRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // Shifted right by two because a measure spec keeps its mode in the top two bits.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
