/*
 * IOException carrying a numeric code, whose message is msg.
 */
package com.priririx.tech.base.net

import com.github.zenreren.android.app.ILzyError

import java.io.IOException

class YmdError(override val code: Int, val msg: String) : IOException(), ILzyError {

    override val message: String
        get() = msg
}
