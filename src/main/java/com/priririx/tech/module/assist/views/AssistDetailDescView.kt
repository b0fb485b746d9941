/*
 * A vertical LinearLayout that inflates its own layout in every constructor and fills one text
 * view with a sentence built from an order count and an assist count.
 */
package com.priririx.tech.module.assist.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.github.zenreren.android.core.ext.setTxt
import com.priririx.tech.module.assist.R
import java.util.Locale

class AssistDetailDescView : LinearLayout {


    constructor(context: Context?) : super(context) {
        orientation = LinearLayout.VERTICAL

        View.inflate(this.context, R.layout.assist_view_assist_detail_desc, this)

    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        orientation = LinearLayout.VERTICAL

        View.inflate(this.context, R.layout.assist_view_assist_detail_desc, this)

    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = LinearLayout.VERTICAL

        View.inflate(this.context, R.layout.assist_view_assist_detail_desc, this)

    }

    fun showAssistDesc(orderCount: Int, assistCount: Int) {

        // The counts fill the placeholders of assist_assist_desc in argument order, orderCount
        // first, with Locale.CHINA used for number formatting; the text view is looked up again on
        // every call.
        this.findViewById<TextView>(R.id.txt_assist_desc)
                .setTxt(String.format(Locale.CHINA, this.context.getString(R.string.assist_assist_desc), orderCount, assistCount))
    }


}
