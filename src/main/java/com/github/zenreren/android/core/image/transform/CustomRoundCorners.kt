/*
 * Glide bitmap transformation that clips an image to a rectangle whose four corners each get their
 * own radius, given in dp and turned into pixels once, at construction. transform paints the
 * source through a shader onto a bitmap of the same size taken from the pool, filling only a
 * rounded-rect path so that the area outside the corners stays transparent. equals and hashCode
 * compare the converted radii for Glide's memory cache, while updateDiskCacheKey feeds in a string
 * built from the raw constructor ints.
 */
package com.github.zenreren.android.core.image.transform

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.github.zenreren.android.core.ext.dp2px

import java.security.MessageDigest

import kotlin.math.abs

class CustomRoundCorners (context: Context,
                          topLeft: Int,
                          topRight: Int,
                          bottomRight: Int,
                          bottomLeft: Int
) : BitmapTransformation() {
    /**
     * The four ints are appended with a separator before each, and bottomLeft goes before bottomRight.
     */
    private val cacheKey = "com.github.zenreren.android.core.utils.image.bitmap.CustomRoundCorners" +
            "," + topLeft +
            "," + topRight +
            "," + bottomLeft +
            "," + bottomRight

    /**
     * Negative inputs are made positive before conversion, so -8 and 8 give the same radius.
     */
    private val topLeftRadius = context.dp2px(abs(topLeft)).toFloat()
    private val topRightRadius = context.dp2px(abs(topRight)).toFloat()
    private val bottomLeftRadius = context.dp2px(abs(bottomLeft)).toFloat()
    private val bottomRightRadius = context.dp2px(abs(bottomRight)).toFloat()

    private val cacheKeyBytes = cacheKey.toByteArray(Key.CHARSET)

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val width = toTransform.width
        val height = toTransform.height

        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        // Needed so that the pixels left unpainted outside the rounded corners count as
        // transparent rather than opaque.
        bitmap.setHasAlpha(true)

        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        // outWidth and outHeight are not used, so the result always keeps the size of the source
        // bitmap.
        val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())

        // addRoundRect reads x/y pairs clockwise from the top-left, so the order here is top-left,
        // top-right, bottom-right, bottom-left, each with equal x and y for a circular arc.
        val radian = floatArrayOf(
            topLeftRadius, topLeftRadius,
            topRightRadius, topRightRadius,
            bottomRightRadius, bottomRightRadius,
            bottomLeftRadius, bottomLeftRadius
        )

        val path = Path()
        path.addRoundRect(
            rectF,
            radian,
            Path.Direction.CW
        )
        canvas.drawPath(path, paint)

        return bitmap
    }

    override fun equals(other: Any?): Boolean {
        return other is CustomRoundCorners &&
                this.topLeftRadius == other.topLeftRadius &&
                this.topRightRadius == other.topRightRadius &&
                this.bottomLeftRadius == other.bottomLeftRadius &&
                this.bottomRightRadius == other.bottomRightRadius
    }

    override fun hashCode(): Int {
        // Adds up the same four radii that equals compares, so equal instances always get equal
        // hashes.
        return (CustomRoundCorners::class.java.name.hashCode() + topLeftRadius.hashCode() +
                topRightRadius.hashCode() +
                bottomLeftRadius.hashCode() +
                bottomRightRadius.hashCode())
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(cacheKeyBytes)
    }
}
