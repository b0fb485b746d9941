/*
 * Callback with no arguments, used for the start-of-request hook.
 */
package com.github.zenreren.android.arch.network.callback

fun interface Action0 {
    fun execute()
}
