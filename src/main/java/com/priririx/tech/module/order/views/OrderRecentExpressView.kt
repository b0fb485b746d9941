/*
 * Shows the latest logistics entry of an ExpressGroupBean, or hides itself when there is nothing
 * to show. Every constructor inflates the layout into this FrameLayout, and the synthetic view
 * properties used in bindExpress resolve against that inflated content.
 */
package com.priririx.tech.module.order.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.priririx.tech.module.order.R
import com.priririx.tech.module.order.bean.ExpressGroupBean
import kotlinx.android.synthetic.main.order_view_recent_express.view.*

class OrderRecentExpressView : FrameLayout {
    constructor(context: Context) : super(context) {
        View.inflate(getContext(), R.layout.order_view_recent_express, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(getContext(), R.layout.order_view_recent_express, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(getContext(), R.layout.order_view_recent_express, this)
    }

    fun bindExpress(bean: ExpressGroupBean?) {
        // A null bean, or an outline that is null or empty, collapses the view; createTime is not
        // checked, so an outline with no time still shows.
        if (bean == null || bean.outline.isNullOrEmpty()) {
            gone()
        } else {
            show()
            txt_last_logistic_desc.setTxt(bean.outline)
            txt_last_logistic_time.setTxt(bean.createTime)
        }
    }
}
