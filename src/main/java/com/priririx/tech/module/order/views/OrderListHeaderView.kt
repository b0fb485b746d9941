/*
 * Inflates a header layout into a vertical LinearLayout and, when bindOrderState is called, shows
 * or hides a free-order flag and writes the state name into a text view. Each of the three
 * constructors repeats the same setup, so the layout is in place whichever constructor is used.
 */
package com.priririx.tech.module.order.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.priririx.tech.module.order.R

class OrderListHeaderView : LinearLayout {

    constructor(context: Context?) : super(context) {
        orientation = VERTICAL
        View.inflate(getContext(), R.layout.order_view_order_list_header, this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        View.inflate(getContext(), R.layout.order_view_order_list_header, this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
        View.inflate(getContext(), R.layout.order_view_order_list_header, this)
    }

    /**
     * Looks up both views by id on every call, so each bind sets the flag's visibility again
     * rather than relying on an earlier call.
     */
    fun bindOrderState(isFree: Boolean, stateName: String) {
        if (isFree) {
            findViewById<TextView>(R.id.txtFreeFlag).show()
        } else {
            findViewById<TextView>(R.id.txtFreeFlag).gone()
        }

        findViewById<TextView>(R.id.txtOrderState).setTxt(stateName)
    }
}
