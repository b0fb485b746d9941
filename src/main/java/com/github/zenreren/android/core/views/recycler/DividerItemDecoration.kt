/*
 * Adds a divider of fixed pixel height below each list item: getItemOffsets reserves that space
 * under each child, and onDraw fills it with the paint colour across the list's padded width.
 */
package com.github.zenreren.android.core.views.recycler

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.View
import com.github.zenreren.android.core.R

/**
 * 竖直列表项之间的分割线，画在每一项的下方
 */
class DividerItemDecoration(private val height: Int, color: Int) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Space is reserved under the last item as well, so the list ends with a divider too.
        outRect.set(0, 0, 0, height)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val top = child.bottom.toFloat()
            c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + height, paint)
        }
    }

    companion object {
        /**
         * 1px的浅灰分割线
         */
        fun create(context: Context): RecyclerView.ItemDecoration =
            DividerItemDecoration(1, ContextCompat.getColor(context, R.color.kf_divider))
    }
}
