/*
 * Carries the advertising video link and the free-order video address.
 */
package com.priririx.tech.base.bean

class VideoAdBean(
        /**
         * 广告视频的链接
         */
        val videoUrl: String?,
        /**
         * 免单视频的地址
         */
        val freeUrl: String?
) : BaseBean()
