package com.priririx.tech.base.net

/**
 * The server's reply without a payload: code 200 is success, message says what went wrong
 * otherwise. YmdResponse adds the data.
 */
open class BaseResponse(val code: Int, val message: String)
