/*
 * Inflates the network-error layout into this FrameLayout on construction; the @JvmOverloads
 * constructor gives the one-, two- and three-argument forms that code and XML inflation need.
 */
package com.github.zenreren.android.core.views.placeview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.github.zenreren.android.core.R

/**
 * - 描述 网络不可用
 */
class NetErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.view_net_error_kf, this)
        findViewById<ImageView>(R.id.img_wifi_icon_kf)
        findViewById<TextView>(R.id.txt_net_error_kf)
        findViewById<TextView>(R.id.txt_click_screen_kf)
    }


    /** 重新加载时的点击 */
    fun setOnFailViewClickListener(listener: PlaceHolderView.OnFailViewClickListener) {
    }
}
