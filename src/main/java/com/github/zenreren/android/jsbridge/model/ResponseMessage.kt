/*
 * Generic Gson-mapped reply envelope. It carries a status code that defaults to 0, an optional
 * error text, the responseId it answers and a typed payload.
 */
package com.github.zenreren.android.jsbridge.model

import com.google.gson.annotations.SerializedName

data class ResponseMessage<T>(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("errMsg")
    val errMsg: String? = null,
    @SerializedName("responseId")
    val responseId: String? = null,
    @SerializedName("data")
    val data: T? = null
)
