/*
 * Shows the empty state of the order list as a vertical, centered LinearLayout. It inflates its
 * layout into itself and passes taps on the go button to an ActionCallback. All three constructors
 * repeat the same setup, so any change to orientation, layout or the click hookup must be made in
 * each. Taps that happen before setCallback is called do nothing, because the callback is null
 * until then.
 */
package com.priririx.tech.module.order.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.module.order.R
import kotlinx.android.synthetic.main.order_view_all_order_empty_view.view.*

class AllOrderEmptyView : LinearLayout {

    private var callback: ActionCallback? = null

    constructor(context: Context?) : super(context) {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // inflate adds the layout as children of this view, which is why txt_go can be looked up
        // right after.
        inflate(getContext(), R.layout.order_view_all_order_empty_view, this)
        txt_go.rxClick {
            callback?.onGoClick()
        }
    }

    fun setCallback(callback: ActionCallback) {
        this.callback = callback
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        inflate(getContext(), R.layout.order_view_all_order_empty_view, this)
        txt_go.rxClick {
            callback?.onGoClick()
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        inflate(getContext(), R.layout.order_view_all_order_empty_view, this)
        txt_go.rxClick {
            callback?.onGoClick()
        }
    }

    interface ActionCallback {
        fun onGoClick()
    }
}
