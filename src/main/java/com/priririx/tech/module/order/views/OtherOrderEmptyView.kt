/*
 * Empty-state view with two underlined links that forward taps to an optional ActionCallback. Each
 * constructor sets a vertical, centred layout, inflates the content and registers both click
 * handlers. Those handlers read the callback field only when a tap happens, so setCallback may be
 * called at any time after construction.
 */
package com.priririx.tech.module.order.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.UnderLineTextView
import com.priririx.tech.module.order.R

class OtherOrderEmptyView : LinearLayout {
    interface ActionCallback {
        fun onGoClick()
        fun onAllOrderClick()
    }

    /**
     * Null until setCallback runs; taps before then are dropped by the safe calls in the handlers.
     */
    private var callback: ActionCallback? = null

    /**
     * Replaces any earlier callback, so only the latest receiver gets taps.
     */
    fun setCallback(callback: ActionCallback) {
        this.callback = callback
    }

    constructor(context: Context?) : super(context) {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        View.inflate(getContext(), R.layout.order_view_other_order_empty_view, this)

        // The handler reads the field when tapped, not its value at this point, which is why a
        // callback set later is still reached.
        findViewById<UnderLineTextView>(R.id.txt_go).rxClick {
            callback?.onGoClick()
        }
        findViewById<UnderLineTextView>(R.id.txt_all_order).rxClick {
            callback?.onAllOrderClick()
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        View.inflate(getContext(), R.layout.order_view_other_order_empty_view, this)
        findViewById<UnderLineTextView>(R.id.txt_go).rxClick {
            callback?.onGoClick()
        }
        findViewById<UnderLineTextView>(R.id.txt_all_order).rxClick {
            callback?.onAllOrderClick()
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        View.inflate(getContext(), R.layout.order_view_other_order_empty_view, this)
        findViewById<UnderLineTextView>(R.id.txt_go).rxClick {
            callback?.onGoClick()
        }
        findViewById<UnderLineTextView>(R.id.txt_all_order).rxClick {
            callback?.onAllOrderClick()
        }
    }
}
