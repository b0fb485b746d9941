/*
 * Banner item contract: an image string, plus a default image and index that implementers may
 * override.
 */
package com.github.zenreren.android.core.views.banner

interface IBanner {
    val bannerImage: String

    fun getDefaultBannerImage(): String {
        return ""
    }

    fun getDefaultIndex(): Int {
        return -1
    }
}
