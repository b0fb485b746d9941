/*
 * Lists the WeChat share actions: a mini program card, an image or a web link, with images and
 * links going either to a chat or to the timeline.
 */
package com.github.zenreren.android.core.share.provider

import android.content.Context
import com.github.zenreren.android.core.share.bean.IWXMiniProgram
import com.github.zenreren.android.core.share.bean.ImageMedia

interface IWXShareProvider {

    fun shareMiniProgram(context: Context, miniProgram: IWXMiniProgram)

    fun shareImage(context: Context, media: ImageMedia)

    fun shareImageToTimeline(context: Context, media: ImageMedia)

    /**
     * A link card to a chat; imageUrl is downloaded for its thumbnail.
     */
    fun shareWebPage(context: Context, title: String, desc: String, imageUrl: String, targetUrl: String)

    /**
     * Same card as shareWebPage, posted to the timeline instead of a chat.
     */
    fun shareWebPageToTimeline(context: Context, title: String, desc: String, imageUrl: String, targetUrl: String)
}
