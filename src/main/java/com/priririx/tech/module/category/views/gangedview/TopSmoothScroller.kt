/*
 * A LinearSmoothScroller that aligns the target item with the start (left or top) edge of the list
 * on both axes, rather than scrolling only as far as needed.
 */
package com.priririx.tech.module.category.views.gangedview

import android.content.Context
import android.support.v7.widget.LinearSmoothScroller

class TopSmoothScroller(//使 滚动到顶部
        context: Context) : LinearSmoothScroller(context) {

    override fun getHorizontalSnapPreference(): Int {
        return LinearSmoothScroller.SNAP_TO_START
    }

    override fun getVerticalSnapPreference(): Int {
        return LinearSmoothScroller.SNAP_TO_START
    }
}
