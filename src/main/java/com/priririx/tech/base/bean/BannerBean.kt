/*
 * Banner item that exposes its picture as the IBanner image.
 */
package com.priririx.tech.base.bean

import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.views.banner.IBanner

/**
 * @description banner bean
 */
class BannerBean(
        val id: String?,
        val name: String?,
        val pic: String?,
        val url: String?,
        val bannerHem: String? = "none"
) : BaseBean(), IBanner {
    /**
     * The four main fields are null, and bannerHem keeps its default value.
     */
    constructor() : this(null, null, null, null)

    /**
     * A null pic becomes an empty string.
     */
    override val bannerImage: String
        get() = pic.nullToEmpty()

    /**
     * This is true only when bannerHem equals "begin", so the default value and null both give
     * false.
     */
    fun hasActive(): Boolean{
        return !bannerHem.isNullOrEmpty() && bannerHem == "begin"
    }
}
