/*
 * Lets a view's clicks call the action with the view itself, through RxEvents.
 */
package com.github.zenreren.android.core.rxjava.ext

import android.view.View
import com.github.zenreren.android.core.rxjava.utils.RxEvents

/**
 * for view rxjava extension functions
 */
fun View.rxClick(action: (View) -> Unit) = RxEvents.subscribeClicks(this) { action(this) }

/**
 * Gives RxEvents the timeout; the other overload passes none.
 */
fun View.rxClick(timeout: Long, action: (View) -> Unit) =
    RxEvents.subscribeClicks(this, timeout) { action(this) }
