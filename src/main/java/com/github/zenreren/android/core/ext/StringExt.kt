/*
 * String helpers that map a file name's suffix to a MIME type, URL-encode text and hash it with
 * MD5. Null, empty and blank receivers give an empty result before any encoding or hashing.
 */
package com.github.zenreren.android.core.ext

import java.net.URLEncoder
import java.security.MessageDigest

fun String.getMimeType(): String {
    return when (this.suffix()) {
        ".js" -> {
            "text/javascript"
        }
        ".aac" -> {
            "audio/aac"
        }
        ".bmp" -> {
            "image/bmp"
        }
        ".gif" -> {
            "image/gif"
        }
        ".jpg", ".jpeg" -> {
            "image/jpeg"
        }
        ".png" -> {
            "image/png"
        }
        ".txt" -> {
            "text/plain"
        }
        ".xml" -> {
            "text/xml"
        }
        ".html" -> {
            "text/html"
        }
        ".json" -> {
            "application/json"
        }
        ".webp" -> {
            "image/webp"
        }
        else -> {
            "*/unknown"
        }
    }
}

/**
 * Returns everything from the first dot on, dot included: "a.tar.gz" gives ".tar.gz", and a name
 * with no dot gives an empty string.
 */
fun String.suffix(): String {
    val suffix = ".";
    val index: Int = this.indexOf(suffix)
    return if (index == -1) {
        ""
    } else {
        val fileSuffix: String = this.substring(index)
        fileSuffix
    }
}

fun String?.urlEncodeUtf8(): String {
    return this.urlEncode("UTF-8")
}

/**
 * Null, empty or whitespace-only input returns an empty string without hashing; otherwise the
 * string's UTF-8 bytes are hashed and the digest goes to toHex with raw.
 */
fun String?.md5Hex(raw: Boolean = false): String {
    return when {
        this == null || this.isEmpty() || this.isBlank() -> {
            ""
        }
        else -> {
            MessageDigest.getInstance("MD5").digest(this.toByteArray()).toHex(raw)
        }
    }
}

/**
 * If encoding throws, e.g. for an unknown charset name, the input is returned unencoded.
 */
fun String?.urlEncode(charset: String): String {
    if (this == null || this.isEmpty() || this.isBlank()) {
        return ""
    }
    return try {
        URLEncoder.encode(this, charset)
    } catch (e: Exception) {
        e.printStackTrace()
        this
    }
}

fun String?.nullToEmpty() = this ?: ""
