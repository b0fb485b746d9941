/*
 * A vertical, centred network-error placeholder with two actions. The reload button forwards to an
 * optional OnFailViewClickListener. The resolve text navigates through Router to a fixed route,
 * using getActivity() of this view. The same setup is repeated in all three constructors.
 */
package com.priririx.tech.base.views.holder

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.placeview.PlaceHolderView
import com.priririx.tech.R
import com.priririx.tech.module.router.Router
import kotlinx.android.synthetic.main.view_net_error_ymd.view.*

class YmdNetErrorView : LinearLayout {

    constructor(context: Context) : super(context) {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        inflate(this.context, R.layout.view_net_error_ymd, this)

        // Only the reload button reaches the listener; clicks elsewhere on the view are not
        // forwarded, unlike in YmdFailView.
        btn_load_again.rxClick {
            failClickListener?.onFailViewClick()
        }

        txt_resolve.rxClick {
            // This navigation does not depend on the listener, so it works even when none has been
            // set.
            Router.navigate("/module_base/net_error", getActivity())
        }

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        inflate(this.context, R.layout.view_net_error_ymd, this)

        btn_load_again.rxClick {
            failClickListener?.onFailViewClick()
        }

        txt_resolve.rxClick {
            Router.navigate("/module_base/net_error", getActivity())
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        inflate(this.context, R.layout.view_net_error_ymd, this)

        btn_load_again.rxClick {
            failClickListener?.onFailViewClick()
        }

        txt_resolve.rxClick {
            Router.navigate("/module_base/net_error", getActivity())
        }
    }

    // Initialized before the constructor bodies run, so the click handlers read either null or the
    // value set later.
    private var failClickListener: PlaceHolderView.OnFailViewClickListener? = null

    // Replaces any previous listener. Null turns the reload button into a no-op.
    fun setOnFailViewClickListener(listener: PlaceHolderView.OnFailViewClickListener?) {
        failClickListener = listener
    }
}
