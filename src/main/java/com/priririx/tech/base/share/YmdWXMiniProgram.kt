/*
 * Implements the IWXMiniProgram share payload by returning the constructor's title, description,
 * thumbnail and path unchanged. It supplies a fixed fallback webpage URL and a fixed original id.
 * The mini program version is chosen from the application's debug mode, giving the development
 * build in debug and the release build otherwise.
 */
package com.priririx.tech.base.share

import com.github.zenreren.android.core.share.bean.IWXMiniProgram
import com.github.zenreren.android.core.share.bean.ImageMedia
import com.priririx.tech.base.YmdBaseApplication

class YmdWXMiniProgram(
    private val title: String,
    private val desc: String,
    private val thumb: ImageMedia,
    private val pagePath: String
) : IWXMiniProgram {
    override fun getMiniProgramType(): Int {
        // 微信将要打开的小程序（正式、预览或者开发版本)
        // 0：正式版  1：开发版  2：体验版
        return if (YmdBaseApplication.application.isDebugMode()) 1 else 0
    }

    // 兼容版本
    override fun getWebpageUrl(): String {
        return "https://www.app.example/"
    }

    // 小程序原始id
    override fun getUserName(): String {
        return "YOUR_MINI_PROGRAM_ORIGINAL_ID"
    }

    override fun getPath(): String {
        return pagePath
    }

    override fun getThumbMedia(): ImageMedia {
        return thumb
    }

    override fun getDescription(): String {
        return desc
    }

    override fun getTitle(): String {
        return title
    }
}
