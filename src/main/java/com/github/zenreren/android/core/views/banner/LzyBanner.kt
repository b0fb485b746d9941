/*
 * Banner subclass in which every constructor, right after the superclass constructor returns,
 * turns auto-play off and sets banner style 0. Callers that want auto-play must turn it back on
 * themselves.
 */
package com.github.zenreren.android.core.views.banner

import android.content.Context
import android.util.AttributeSet

import com.ms.banner.Banner

class LzyBanner : Banner {
    constructor(context: Context?) : super(context) {
        setAutoPlay(false)
        setBannerStyle(0)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setAutoPlay(false)
        setBannerStyle(0)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setAutoPlay(false)
        setBannerStyle(0)
    }
}
