/*
 * Flattens a JSON object string into its top-level values, joined by spaces.
 */
package com.priririx.tech.base.ext

import org.json.JSONObject

/**
 * 拼接JSON对象的所有值，以空格分隔
 */
fun String?.joinJsonValues(): String {
    // Null or empty input returns an empty string without parsing.
    if (this.isNullOrEmpty()) {
        return ""
    }

    val builder = StringBuilder()
    try {
        val jsonObject = JSONObject(this)
        // Each value is followed by a space, in the order keys() yields them. So {"a":"x","b":"y"}
        // gives "x y " with a trailing space.
        for (key: String in jsonObject.keys()) {
            builder.append(jsonObject.getString(key))
            builder.append(" ")
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return builder.toString()
}
