/*
 * Shows one order's prize-type label and its start time in a horizontal, vertically centred row.
 * The three constructors do the same setup, so the row looks the same whether it is built in code
 * or from XML. After construction, callers fill it through bindData, which looks up the child
 * TextViews by id on every call.
 */
package com.priririx.tech.module.chain.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.utils.DateUtils
import com.priririx.tech.module.chain.R
import com.priririx.tech.module.chain.bean.ChainOrderBean

class ChainOrderTimeDescView : LinearLayout {

    constructor(context: Context?) : super(context) {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Passing this as the root attaches the inflated children directly to this LinearLayout,
        // so the ids used in bindData resolve against it.
        View.inflate(getContext(), R.layout.chain_view_chain_order_list_time_desc, this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        View.inflate(getContext(), R.layout.chain_view_chain_order_list_time_desc, this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        View.inflate(getContext(), R.layout.chain_view_chain_order_list_time_desc, this)
    }

    fun bindData(data: ChainOrderBean, showUser: Boolean) {
        findViewById<TextView>(R.id.txtChainPrizeType).setTxt(data.getDominosNumAliasName())
        // With showUser set, startTime is parsed as a full date-time and shown as its date part
        // only, after the "在" prefix. Otherwise the raw string is shown and txtUserName is left
        // holding whatever text it had before.
        if (showUser) {
            findViewById<TextView>(R.id.txtUserName).setTxt(data.sponsor.nullToEmpty())
            findViewById<TextView>(R.id.txtTimeDesc).setTxt("在${
            DateUtils.formatDate(
                "yyyy-MM-dd",
                DateUtils.parseDate("yyyy-MM-dd HH:mm:ss", data.startTime.nullToEmpty())
            )
            }")
        } else {
            findViewById<TextView>(R.id.txtTimeDesc).setTxt(data.startTime.nullToEmpty())
        }
    }
}
