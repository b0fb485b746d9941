/*
 * Encodes bitmaps into byte arrays under a size cap by shrinking them. compressBitmap picks a 128
 * KB or 32 KB cap, and compressThumb first encodes the bitmap as it is, then retries at smaller
 * scales until the bytes fit.
 */
package com.github.zenreren.android.core.ext

import android.graphics.Bitmap

import java.io.ByteArrayOutputStream

fun compressBitmap(bitmap: Bitmap, mini: Boolean, format: Bitmap.CompressFormat?): ByteArray {
    // With no format given, the thumbnail is a JPEG, like ImageMedia's default.
    val thumbFormat = format ?: Bitmap.CompressFormat.JPEG
    return if (mini) bitmap.wxMiniThumbData(thumbFormat) else bitmap.wxFriendsThumbData(thumbFormat)
}

fun Bitmap.wxMiniThumbData(format: Bitmap.CompressFormat): ByteArray {
    return compressThumb(128 * 1024, format = format)
}

fun Bitmap.wxFriendsThumbData(format: Bitmap.CompressFormat): ByteArray {

    return compressThumb(32 * 1024, format = format)
}

private fun Bitmap.compressThumb(
    maxSize: Int,
    percentRate: Float = 0.05f,
    format: Bitmap.CompressFormat
): ByteArray {
    val byteArray = transformToByteArray(format)
    if (byteArray.size <= maxSize) return byteArray
    var i = 1
    while (true) {
        // Each try scales the original bitmap, not the previous result: 0.95, 0.90 and so on, in
        // 5% steps.
        val targetSize = 1 - i * percentRate
        val target = createPercentScaleBitmap(targetSize)
        val tempByteArray = target.transformToByteArray(format)
        // The loop stops once the next scale would reach 0, so the last try is at 0.05 and its
        // bytes are returned even if they are still over maxSize.
        if (tempByteArray.size <= maxSize || (i + 1) * percentRate >= 1f) {
            target.recycle()
            return tempByteArray
        }
        target.recycle()
        i++
    }
}

/**
 * 将bitmap相对源bitmap缩放指定比例,如果scale <= 0或 >= 1,会直接返回源bitmap
 * @param scale Float
 * @return Bitmap
 */
fun Bitmap.createPercentScaleBitmap(scale: Float): Bitmap {
    if (scale <= 0 || scale >= 1) return this
    return Bitmap.createScaledBitmap(
        this, (width * scale).toInt(),
        (height * scale).toInt(), true
    )
}

fun Bitmap.transformToByteArray(
    format: Bitmap.CompressFormat,
    quality: Int = 100
): ByteArray {
    val byteArrayOutputStream = ByteArrayOutputStream()

    compress(format, quality, byteArrayOutputStream)
    val byteArray = byteArrayOutputStream.toByteArray()
    try {
        byteArrayOutputStream.close()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return byteArray
}

fun Bitmap.size(): Int {
    // Gives uncompressed pixel memory, not encoded size; for example rowBytes 400 and height 100
    // give 40000.
    return rowBytes * height
}
