/*
 * A vertical, centred placeholder for empty content. Any constructor inflates its layout, and
 * setEmptyMessage replaces the message text.
 */
package com.priririx.tech.base.views.holder

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.github.zenreren.android.core.ext.setTxt
import com.priririx.tech.R
import kotlinx.android.synthetic.main.view_ymd_empty_view.view.*

class YmdEmptyView : LinearLayout {

    constructor(context: Context?) : super(context) {
        // Orientation and gravity are set in code before inflating, so the inflated children are
        // stacked and centred whichever constructor the caller or the XML inflater uses.
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        inflate(this.context, R.layout.view_ymd_empty_view, this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        inflate(this.context, R.layout.view_ymd_empty_view, this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        inflate(this.context, R.layout.view_ymd_empty_view, this)
    }

    // Every constructor inflates the layout first, so txt_message always exists by the time this
    // can be called.
    fun setEmptyMessage(msg: String) {
        txt_message.setTxt(msg)
    }


}
