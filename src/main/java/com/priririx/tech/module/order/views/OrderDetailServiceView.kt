/*
 * A vertical container that inflates one service layout holding a free-service section and a
 * normal-service section, and lets a caller switch which of the two is visible.
 */
package com.priririx.tech.module.order.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.show
import com.priririx.tech.module.order.R
import kotlinx.android.synthetic.main.order_view_order_detail_service.view.*

class OrderDetailServiceView : LinearLayout {

    constructor(context: Context) : super(context){
        orientation = VERTICAL
        View.inflate(this.context, R.layout.order_view_order_detail_service, this)
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        orientation = VERTICAL
        View.inflate(this.context, R.layout.order_view_order_detail_service, this)
    }


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        orientation = VERTICAL
        View.inflate(this.context, R.layout.order_view_order_detail_service, this)
    }

    // Shows exactly one of the two sections: true shows the free section and hides the normal one,
    // and false does the reverse. Until this is called, both keep the visibility the layout gives
    // them.
    fun setFreeServiceVisible(visible: Boolean) {
        if (visible) {
            layFreeService.show()
            layNormalService.gone()
        } else {
            layFreeService.gone()
            layNormalService.show()
        }
    }
}
