/*
 * Builds one bottom tab as a vertical stack of an icon over 11sp text; a null colour list keeps
 * the default text colour, otherwise the colour list picks by the text view's state.
 */
package com.github.zenreren.android.core.views.tabhost

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 底部导航的一个菜单项：图标在上，文字在下，随选中状态切换
 */
class TabMenu(context: Context, text: String, icon: Drawable, textColor: ColorStateList?) : LinearLayout(context) {

    /**
     * 再次点击当前已选中的菜单
     */
    interface OnTabRepeatClickListener {
        /**
         * tabId is the tag of the open tab, which TabMenuBuilder sets to the menu text; position
         * is its index.
         */
        fun onTabRepeatClick(tabId: String?, position: Int)
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(ImageView(context).apply { setImageDrawable(icon) })
        addView(TextView(context).apply {
            this.text = text
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            textColor?.let { setTextColor(it) }
        })
    }
}
