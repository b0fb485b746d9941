/*
 * Response envelope adding a typed data payload to BaseResponse's code and message.
 */
package com.priririx.tech.base.net

class YmdResponse<out T>(val data: T,code: Int,message: String) : BaseResponse(code,message){
}
