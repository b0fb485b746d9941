/*
 * Writes each byte as two hex digits, in the chosen case.
 */
package com.github.zenreren.android.core.ext

fun ByteArray.toHex(isUpperCase: Boolean): String {
    val sbr = StringBuilder()
    for (b in this) {
        // Masking turns -1 into ff, and 10 gives a, which is padded to 0a.
        var str = Integer.toHexString(b.toInt() and 0xFF)
        if (str.length == 1) {
            sbr.append("0").append(str)
        } else sbr.append(str)
    }
    return if (isUpperCase) sbr.toString().toUpperCase()
    else sbr.toString().toLowerCase()
}
