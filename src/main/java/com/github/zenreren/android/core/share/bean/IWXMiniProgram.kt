/*
 * Describes a WeChat mini program card; ShareServiceImpl copies each getter into the outgoing
 * message and its thumbnail.
 */
package com.github.zenreren.android.core.share.bean

interface IWXMiniProgram {

    fun getMiniProgramType(): Int

    fun getWebpageUrl(): String

    fun getUserName(): String

    fun getPath(): String

    fun getTitle(): String

    fun getDescription(): String

    fun getThumbMedia(): ImageMedia
}
