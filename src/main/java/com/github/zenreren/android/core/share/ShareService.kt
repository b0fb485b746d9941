/*
 * Keeps one process-wide IShareService that forwards each share call unchanged to a
 * ShareServiceImpl, where all WeChat work happens. Callers can reach it only through getService,
 * because the constructor is private.
 */
package com.github.zenreren.android.core.share

import android.content.Context
import com.github.zenreren.android.core.share.bean.IWXMiniProgram
import com.github.zenreren.android.core.share.bean.ImageMedia
import com.github.zenreren.android.core.share.provider.IShareService
import com.github.zenreren.android.core.share.provider.impl.ShareServiceImpl

class ShareService private constructor(context: Context) : IShareService {

    private val impl: IShareService

    companion object {
        private var instance: IShareService? = null

        /**
         * Builds the wrapper on the first call only. Later calls return the cached one and ignore
         * their context, so the WeChat app id read at that first construction stays in use.
         */
        fun getService(context: Context): IShareService {
            if (instance == null) {
                instance = ShareService(context)
            }
            return instance!!
        }
    }

    init {
        // The constructor context is used only here; each share call brings its own context.
        impl = ShareServiceImpl(context)
    }

    override fun shareImageToTimeline(context: Context, media: ImageMedia) {
        impl.shareImageToTimeline(context, media)
    }

    override fun shareImage(context: Context, media: ImageMedia) {
        impl.shareImage(context, media)
    }

    override fun shareMiniProgram(context: Context, miniProgram: IWXMiniProgram) {
        impl.shareMiniProgram(context, miniProgram)
    }

    override fun shareWebPage(context: Context, title: String, desc: String, imageUrl: String, targetUrl: String) {
        impl.shareWebPage(context, title, desc, imageUrl, targetUrl)
    }

    override fun shareWebPageToTimeline(context: Context, title: String, desc: String, imageUrl: String, targetUrl: String) {
        impl.shareWebPageToTimeline(context, title, desc, imageUrl, targetUrl)
    }
}
