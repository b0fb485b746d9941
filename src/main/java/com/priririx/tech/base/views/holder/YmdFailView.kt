/*
 * A vertical, centred failure placeholder. Each constructor inflates the layout and registers a
 * click handler on the whole view. The handler forwards the click to an optional
 * OnFailViewClickListener set through setOnFailViewClickListener.
 */
package com.priririx.tech.base.views.holder

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.placeview.PlaceHolderView
import com.priririx.tech.R

class YmdFailView : LinearLayout {

    constructor(context: Context) : super(context) {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        inflate(this.context, R.layout.view_fail_ymd, this)
        // The listener is read when the click happens, not at registration, so a listener set
        // after construction still receives clicks. With no listener the click does nothing.
        rxClick {
            failClickListener?.onFailViewClick()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        inflate(this.context, R.layout.view_fail_ymd, this)

        rxClick {
            failClickListener?.onFailViewClick()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        inflate(this.context, R.layout.view_fail_ymd, this)
        rxClick {
            failClickListener?.onFailViewClick()
        }
    }

    /**
     * Kotlin runs this initializer before any secondary constructor body, so it is already null
     * before the click handler is registered.
     */
    private var failClickListener: PlaceHolderView.OnFailViewClickListener? = null

    /**
     * Passing null detaches the current listener, and later clicks are then ignored.
     */
    fun setOnFailViewClickListener(listener: PlaceHolderView.OnFailViewClickListener?) {
        failClickListener = listener
    }

}
