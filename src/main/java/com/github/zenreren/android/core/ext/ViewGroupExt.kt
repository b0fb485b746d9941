/*
 * Layout-parameter builders for views created in code. One fills margins from dimension resources;
 * the others create wrap-content or full-width params with a gravity. The FrameLayout and
 * LinearLayout receivers are never read and only scope the calls.
 */
package com.github.zenreren.android.core.ext

import android.content.Context
import android.support.annotation.DimenRes
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.github.zenreren.android.core.R

/**
 * Each margin defaults to the dp_0 resource. Start and end are copied from left and right so the
 * relative margins match the absolute ones. Returns the same params for chaining.
 */
fun ViewGroup.MarginLayoutParams.setMarginsRes(
    context: Context,
    @DimenRes left: Int = R.dimen.dp_0,
    @DimenRes right: Int = R.dimen.dp_0,
    @DimenRes top: Int = R.dimen.dp_0,
    @DimenRes bottom: Int = R.dimen.dp_0
): ViewGroup.MarginLayoutParams {
    context.resources.apply {
        this@setMarginsRes.leftMargin = getDimensionPixelSize(left)
        this@setMarginsRes.marginStart = this@setMarginsRes.leftMargin
        this@setMarginsRes.rightMargin = getDimensionPixelSize(right)
        this@setMarginsRes.marginEnd = this@setMarginsRes.rightMargin
        this@setMarginsRes.topMargin = getDimensionPixelSize(top)
        this@setMarginsRes.bottomMargin = getDimensionPixelSize(bottom)
    }
    return this
}

/**
 * Both dimensions wrap content; only gravity is configurable.
 */
fun FrameLayout.getFrameWrapParams(gravity: Int): FrameLayout.LayoutParams {
    return FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        this.gravity = gravity
    }
}

/**
 * Full width and wrapped height; the default gravity 0 means no gravity is set.
 */
fun FrameLayout.getFrameWrapHeightParams(gravity: Int = 0): FrameLayout.LayoutParams {
    return FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        this.gravity = gravity
    }
}

/**
 * Same shape as getFrameWrapHeightParams, but for LinearLayout children.
 */
fun LinearLayout.getLinearWrapHeightParams(gravity: Int = 0): LinearLayout.LayoutParams {
    return LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        this.gravity = gravity
    }
}
