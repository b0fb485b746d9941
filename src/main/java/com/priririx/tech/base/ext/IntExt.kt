/*
 * Shortens counts for display. Values of 10000 or more become the integer quotient plus 万+, so
 * 25999 gives 2万+. Smaller values, and any negative value, print as they are.
 */
package com.priririx.tech.base.ext

fun Int.toWanString(): String {
    val count = this / 10000
    if (count > 0) {
        return "${count}万+"
    }

    return "$this"
}
