/*
 * A menu row showing a title, an icon and a count badge, inflated from its own layout with a
 * rounded selectable background; setItem fills all three, while setCount changes only the badge.
 */
package com.priririx.tech.module.my.views

import android.content.Context
import android.support.annotation.DrawableRes
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.github.zenreren.android.core.ext.hide
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.priririx.tech.module.my.R

class MenuView : FrameLayout {

    /**
     * Each constructor repeats the same inflate and background setup, so a change here must be
     * made in all three.
     */
    constructor(context: Context) : super(context) {
        View.inflate(getContext(), R.layout.my_view_menu, this)
        setBackgroundResource(R.drawable.bg_item_selector_round_5)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(getContext(), R.layout.my_view_menu, this)
        setBackgroundResource(R.drawable.bg_item_selector_round_5)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        View.inflate(getContext(), R.layout.my_view_menu, this)
        setBackgroundResource(R.drawable.bg_item_selector_round_5)
    }

    /**
     * Count defaults to 0, which hides the badge.
     */
    fun setItem(title: String, @DrawableRes iconRes: Int, count: Int = 0) {
        findViewById<TextView>(R.id.txt_title).setTxt(title)
        findViewById<ImageView>(R.id.img_icon).setImageResource(iconRes)
        setCountView(count)
    }

    fun setCount(count: Int) {
        setCountView(count)
    }

    private fun setCountView(count: Int) {
        // Zero or negative counts hide the badge; for example 3 shows the text "3", while 0 or -1
        // hides it.
        if (count <= 0) {
            findViewById<TextView>(R.id.txt_count).hide()
        } else {
            findViewById<TextView>(R.id.txt_count).apply {
                setTxt(count.toString())
                show()
            }
        }
    }
}
