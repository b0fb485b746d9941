/*
 * Stand-in for Matisse's PhotoMetadataUtils (see Matisse.kt): the size of an image and of a file.
 */
package com.zhihu.matisse.internal.utils

import android.content.ContentResolver
import android.graphics.BitmapFactory
import android.graphics.Point
import android.net.Uri

object PhotoMetadataUtils {

    /**
     * Width and height of the image at [uri], read from its header only; 0×0 when it can't be read.
     */
    @JvmStatic
    fun getBitmapBound(resolver: ContentResolver, uri: Uri): Point {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        try {
            resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        } catch (e: Exception) {
            return Point(0, 0)
        }
        return Point(maxOf(options.outWidth, 0), maxOf(options.outHeight, 0))
    }

    @JvmStatic
    fun getSizeInMB(sizeInBytes: Long): Float = sizeInBytes / 1024f / 1024f
}
