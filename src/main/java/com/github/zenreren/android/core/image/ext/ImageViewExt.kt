/*
 * Extends ImageView with one Glide load call that turns a URL or file path, plus shape and caching
 * flags, into a request. load first checks the URL and stops after showing the placeholder when
 * the URL is null or empty. Otherwise buildRequestOptions picks one shape (circle, uniform radius,
 * per-corner radii or none) and pairs it with the scale type. Caching, placeholder and error
 * options are then added on top. getRequestManager picks the Glide lifecycle scope, and the
 * request is bound to this view.
 */
package com.github.zenreren.android.core.image.ext

import android.app.Activity
import android.content.Context
import android.support.annotation.DrawableRes
import android.support.v4.app.Fragment
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.github.zenreren.android.core.ext.dp2pxInt
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.image.ScaleType
import com.github.zenreren.android.core.image.transform.CustomRoundCorners
import java.io.File

/**
 * 加载图片
 */
fun ImageView.load(url: String?,
                   isCircle: Boolean = false,
                   radius: Int = 0,
                   topLeftRadius: Int = 0,
                   topRightRadius: Int = 0,
                   bottomLeftRadius: Int = 0,
                   bottomRightRadius: Int = 0,
                   original: Boolean = false,
                   @DrawableRes placeholder: Int = -1,
                   @DrawableRes errorResId: Int = -1,
                   scaleType: ScaleType = ScaleType.CENTER_CROP,
                   skipMemoryCache: Boolean = false,
                   disableDiskCache: Boolean = false,
                   useFile: Boolean = false,
                   fragment: Fragment? = null,
                   activity: Activity? = null) {

    //当url为空时显示placeholder 的图片
    val displayPlaceholder = showPlaceholderIfEmpty(url, this, placeholder)
    // showPlaceholderIfEmpty returns true only for a non-empty url, so past this point url is
    // non-null and File(url) below never receives null.
    if (!displayPlaceholder) return

    //生成options
    var options = buildRequestOptions(context, scaleType, isCircle, radius,
            topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius, original)

    //如果设置不缓存磁盘
    if (disableDiskCache) {
        options = options.diskCacheStrategy(DiskCacheStrategy.NONE)
    }
    //如果设置不缓存到内存
    if (skipMemoryCache) {
        options = options.skipMemoryCache(true)
    }
    options = options.placeholder(placeholder)
    options = options.error(errorResId)
    // With useFile the string is treated as a local path and wrapped in a File; otherwise Glide
    // receives the string as is.
    getRequestManager(fragment, activity)
            .load(if (useFile) File(url) else url)
            .apply(options)
            .into(this)
}

private fun ImageView.getRequestManager(fragment: Fragment?, activity: Activity?): RequestManager {
    // A fragment wins over an activity when both are passed. With neither, the view's host
    // activity is used only while it is neither finishing nor destroyed; otherwise the view's
    // context is used.
    return when {
        fragment != null -> Glide.with(fragment)
        activity != null -> Glide.with(activity)
        else -> Glide.with(getValidActivity(getActivity()) ?: context)
    }
}

private fun getValidActivity(activity: Activity?): Activity? =
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            activity
        } else null


/**
 * 构造Glide Options
 */
private fun buildRequestOptions(context: Context, scaleType: ScaleType, circleCrop: Boolean,
                                cornerRadius: Int,
                                topLeftRadius: Int,
                                topRightRadius: Int,
                                bottomLeftRadius: Int,
                                bottomRightRadius: Int,
                                original: Boolean): RequestOptions {
    // Target.SIZE_ORIGINAL makes Glide decode at the source image's own size rather than the
    // view's size.
    val options = if (original) {
        RequestOptions().override(Target.SIZE_ORIGINAL)
    } else
        RequestOptions()

    // Only the first matching branch applies, so shapes never combine. For example, isCircle=true
    // with radius=8 gives a circle, and radius=8 with topLeftRadius=4 gives uniform 8dp corners
    // with the per-corner value ignored.
    return when {
        //如果是圆形图片
        circleCrop -> applyCircleCrop(options, scaleType)
        //如果是圆角
        cornerRadius > 0 -> applyTransformation(options, RoundedCorners(context.dp2pxInt(cornerRadius)), scaleType)
        // Reached only when radius is 0 or less. CustomRoundCorners takes its radii clockwise, so
        // bottom-right is passed before bottom-left.
        topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0 ->
            applyTransformation(options, CustomRoundCorners(context, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius), scaleType)
        //一般图片
        else -> applyScaleType(options, scaleType)
    }
}

/**
 * 处理圆形图片
 */
private fun applyCircleCrop(options: RequestOptions, scaleType: ScaleType): RequestOptions =
    when (scaleType) {
        // Crop and fit-center use the optional circle crop, which Glide skips for resource types
        // it cannot transform; center-inside uses the required variant.
        ScaleType.CENTER_CROP, ScaleType.FIT_CENTER -> options.optionalCircleCrop()
        ScaleType.CENTER_INSIDE -> options.circleCrop()
    }


/**
 * 处理一般图片
 */
private fun applyScaleType(options: RequestOptions, scaleType: ScaleType): RequestOptions = when (scaleType) {
    ScaleType.CENTER_CROP -> options.centerCrop()
    ScaleType.CENTER_INSIDE -> options.centerInside()
    ScaleType.FIT_CENTER -> options.fitCenter()
}

/**
 * 自定义ScaleType
 */
private fun applyTransformation(
        options: RequestOptions,
        transformation: BitmapTransformation,
        scaleType: ScaleType): RequestOptions {

    return when (scaleType) {
        // The scale transform runs first and the rounding second, so the corners are cut on the
        // bitmap after it has been scaled.
        ScaleType.CENTER_CROP -> options.transforms(CenterCrop(), transformation)
        ScaleType.FIT_CENTER -> options.transforms(FitCenter(), transformation)
        ScaleType.CENTER_INSIDE -> options.transforms(CenterInside(), transformation)
    }
}


/**
 * url为空时显示placeholderRes的图片并返回false，否则返回true
 * @param url
 * @return Boolean
 */
private fun showPlaceholderIfEmpty(url: String?, view: ImageView, @DrawableRes placeholderRes: Int):Boolean =
        if(url == null || url.isEmpty()) {
            // Both -1 (the load default) and 0 count as no placeholder, and the view's current
            // drawable is then left untouched.
            if(placeholderRes != -1 && placeholderRes != 0) view.setImageResource(placeholderRes)
            false
        }else true
