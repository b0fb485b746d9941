/*
 * IOException that carries a numeric code and a message, passed to request failure callbacks.
 */
package com.github.zenreren.android.arch.network.error

import java.io.IOException

open class NetError(private val errCode: Int, val errMsg: String) : IOException() {
    override fun toString(): String {
        return "LzyError(errCode=$errCode, errMsg=$errMsg)"
    }
}
