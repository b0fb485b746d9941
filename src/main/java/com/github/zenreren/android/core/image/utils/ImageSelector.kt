/*
 * Puts Matisse media picking behind a builder. Builder collects the options, and build copies them
 * into a new ImageSelector bound to a host Activity or Fragment. choose passes the host to a
 * launch method, which creates the Matisse creator and hands it to configure. configure applies
 * every option and starts the picker with forResult(requestCode). The chosen paths come back to
 * the host's result callback and can be read with obtainPathResult.
 */
package com.github.zenreren.android.core.image.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.support.v4.app.Fragment

import com.github.zenreren.android.core.R
import com.github.zenreren.android.core.image.engine.Glide4Engine
import com.github.zenreren.android.core.image.filter.GifSizeFilter
import com.github.zenreren.android.core.log.SLog
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.zhihu.matisse.listener.OnSelectedListener

/**
 * Every constructor is private, so instances come only from Builder.build. The primary constructor
 * sets just the request code, and each secondary one also stores its host.
 */
class ImageSelector private constructor(private val requestCode: Int) {

    private constructor(activity: Activity, requestCode: Int) : this(requestCode) {
        this.activity = activity
    }

    private constructor(fragment: Fragment, requestCode: Int) : this(requestCode) {
        this.fragment = fragment
    }

    enum class Type {
        IMAGE,
        VIDEO,
        ALL,
        IMAGE_EXCLUDE_GIF
    }

    private var countable = false

    // ? 是否需要
    private var originalEnabled = false

    private var maxCount = 1

    private var mediaType = Type.IMAGE

    private var spanCount = 3

    private var gridSpacing = 1

    private var theme = R.style.Matisse_Zhihu

    private var activity: Activity? = null

    private var fragment: Fragment? = null

    /**
     * The Activity wins when it is set; with neither host set, nothing is launched.
     */
    fun choose() {
        activity?.let {
            launchFromActivity(it)
            return
        }

        fragment?.let {
            launchFromFragment(it)
            return
        }
    }

    private fun launchFromActivity(activity: Activity){
        val creator = Matisse.from(activity)
        configure(activity, creator)
    }

    private fun launchFromFragment(fragment: Fragment){
        // Throws if the fragment is not attached to a context.
        val context = fragment.context!!
        val creator = Matisse.from(fragment)
        configure(context, creator)
    }

    private fun configure(context: Context, creator: Matisse){
        SLog.log("authority:${context.applicationInfo.processName}")
        // The capture authority is the process name plus .fileprovider, so camera capture needs a
        // FileProvider declared with exactly that authority. The GIF filter limit of 5 * 1024 *
        // 1024 works out to 5,242,880 bytes.
        creator.choose(mimeTypesFor(mediaType))
            .countable(countable)
            .capture(true)
            .captureStrategy(
                CaptureStrategy(true,
                    context.applicationInfo.processName + ".fileprovider",
                    "camera"
                ))
                .maxSelectable(maxCount)
                .addFilter(GifSizeFilter(320, 320, 5 * 1024 * 1024))
                .gridExpectedSize(getGridImageSize(context, spanCount))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(Glide4Engine())
                .setOnSelectedListener(object : OnSelectedListener {
                    override fun onSelected(uriList: MutableList<Uri>, pathList: MutableList<String>) {
                        val message = "onSelected: uriList=$uriList \n pathList=$pathList"
                    }
                })
                .originalEnable(originalEnabled)
                .maxOriginalSize(gridSpacing)
                .autoHideToolbarOnSingleTap(true)
                .theme(theme)
                .forResult(requestCode)
    }

    /**
     * Both branches name the same dimension resource, so every span count gets the same pixel
     * size.
     */
    private fun getGridImageSize(context: Context, spanCount: Int): Int {
        return context.resources.getDimensionPixelSize(
            when(spanCount){
                3 -> R.dimen.img_grid_expected_size
                else -> R.dimen.img_grid_expected_size
            }
        )
    }

    private fun mimeTypesFor(type: Type) =
        when(type) {
            Type.IMAGE -> MimeType.ofImage()
            Type.VIDEO -> MimeType.ofVideo()
            Type.ALL -> MimeType.ofAll()
            // Starts from the image set and removes GIF from it.
            Type.IMAGE_EXCLUDE_GIF -> MimeType.ofImage().also { it.remove(MimeType.GIF) }
        }

    /**
     * Its defaults differ from ImageSelector's own: the media type is IMAGE_EXCLUDE_GIF and
     * gridSpacing is 5. Only maxCount, theme and countable have setters, so the other options
     * always keep these defaults.
     */
    class Builder{

        private var countable = false

        // ? 是否需要
        private var originalEnabled = false

        private var maxCount = 1

        private var mediaType = Type.IMAGE_EXCLUDE_GIF

        private var spanCount = 3

        private var gridSpacing = 5

        private var theme = R.style.Matisse_Zhihu


        private val requestCode: Int
        private val activity: Activity?
        private val fragment: Fragment?

        constructor(activity: Activity, requestCode: Int){
            this.activity = activity
            this.fragment = null
            this.requestCode = requestCode
        }

        fun maxCount(count: Int): Builder {
            maxCount = count
            return this
        }

        fun theme(theme: Int):Builder {
            this.theme = theme
            return this
        }

        fun countable(countable: Boolean): Builder {
            this.countable = countable
            return this
        }


        fun build(): ImageSelector {
            // Prefers the Activity and falls back to the Fragment; the !! below throws if neither
            // is set.
            val selector = activity?.let { ImageSelector(it, requestCode) }
                    ?: fragment?.let { ImageSelector(it, requestCode) }

            // Copies every option, replacing the selector's own field defaults.
            selector!!.let {
                it.maxCount = maxCount
                it.countable = countable
                it.mediaType = mediaType
                it.originalEnabled = originalEnabled
                it.spanCount = spanCount
                it.gridSpacing = gridSpacing
                it.theme = theme
            }

            return selector
        }
    }

    companion object {

        /**
         * Reads the list of selected paths from the Intent that the host's result callback
         * receives for the request code used in forResult.
         */
        fun obtainPathResult(data: Intent): List<String> = data.getStringArrayListExtra("extra_result_selection_path")

    }
}
