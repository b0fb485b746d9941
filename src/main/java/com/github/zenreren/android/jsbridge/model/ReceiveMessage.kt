/*
 * Gson-mapped message read from the JS side. Its callbackId, handlerName and responseId are all
 * optional and default to null.
 */
package com.github.zenreren.android.jsbridge.model

import com.google.gson.annotations.SerializedName

data class ReceiveMessage(
        @SerializedName("callbackId")
        val callbackId: String? = null,
        @SerializedName("handlerName")
        val handlerName: String? = null,
        @SerializedName("responseId")
        val responseId: String? = null
)
