/*
 * Shows the detail panel for an assist that has succeeded, as a vertical, horizontally centred
 * layout. Each of its three constructors inflates the same layout, hides the share button and
 * wires the choose-other button to leave this screen for the assist list. It has no binding method
 * or state, so what it shows comes only from its layout.
 */
package com.priririx.tech.module.assist.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.module.assist.R
import com.priririx.tech.module.router.Router
import kotlinx.android.synthetic.main.assist_view_assist_detail_success_state.view.*

class AssistDetailSuccessStateView : LinearLayout {
    // The three constructors repeat identical setup, so a change must be copied to each of them.
    constructor(context: Context?) : super(context) {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(getContext(), R.layout.assist_view_assist_detail_success_state, this)
        btnShare.gone()
        // Navigates to the assist list with the hosting activity first, then finishes that
        // activity; if getActivity yields null, no activity is finished.
        btnChooseOtherAssist.rxClick {
            Router.navigate("/module_assist/assist/list", this@AssistDetailSuccessStateView.getActivity())
            val activity = this@AssistDetailSuccessStateView.getActivity()
            activity?.finish()
        }
        btnShare.rxClick {

        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(getContext(), R.layout.assist_view_assist_detail_success_state, this)
        btnShare.gone()
        btnChooseOtherAssist.rxClick {
            Router.navigate("/module_assist/assist/list", this@AssistDetailSuccessStateView.getActivity())
            val activity = this@AssistDetailSuccessStateView.getActivity()
            activity?.finish()
        }
        btnShare.rxClick {

        }
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(getContext(), R.layout.assist_view_assist_detail_success_state, this)
        btnShare.gone()
        btnChooseOtherAssist.rxClick {
            Router.navigate("/module_assist/assist/list", this@AssistDetailSuccessStateView.getActivity())
            val activity = this@AssistDetailSuccessStateView.getActivity()
            activity?.finish()
        }
        btnShare.rxClick {

        }
    }
}
