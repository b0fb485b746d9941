/*
 * Process-wide Gson wrapper that reuses one instance for every conversion.
 */
package com.github.zenreren.android.jsbridge.uitls

import com.github.zenreren.android.core.ext.nullToEmpty
import com.google.gson.Gson

/**
 * 全局唯一的Json工具
 *
 */
object JsonFactory {
    private val gson = Gson()

    /**
     * A null json is passed through nullToEmpty before it is parsed.
     */
    fun <T> fromJson(json: String?, clazz: Class<T>): T {
        return gson.fromJson(json.nullToEmpty(), clazz)
    }

    fun <T> toJson(local: T): String {
        return gson.toJson(local)
    }
}
