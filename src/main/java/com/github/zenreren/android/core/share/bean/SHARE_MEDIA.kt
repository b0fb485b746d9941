/*
 * Keys for share targets; PlatformConfig registers a platform for every key except
 * WX_MINI_PROGRAM.
 */
package com.github.zenreren.android.core.share.bean

enum class SHARE_MEDIA {
    QQ, WEIXIN, WEIXIN_CIRCLE, WX_MINI_PROGRAM
}
