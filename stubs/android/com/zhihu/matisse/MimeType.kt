/*
 * Stand-in for Matisse's MimeType: the media types a pick may return (see Matisse.kt).
 */
package com.zhihu.matisse

import java.util.EnumSet

enum class MimeType(val mimeTypeName: String) {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/x-ms-bmp"),
    WEBP("image/webp"),
    MPEG("video/mpeg"),
    MP4("video/mp4");

    companion object {
        @JvmStatic
        fun ofImage(): MutableSet<MimeType> = EnumSet.of(JPEG, PNG, GIF, BMP, WEBP)

        @JvmStatic
        fun ofVideo(): MutableSet<MimeType> = EnumSet.of(MPEG, MP4)

        @JvmStatic
        fun ofAll(): MutableSet<MimeType> = EnumSet.allOf(MimeType::class.java)
    }
}
