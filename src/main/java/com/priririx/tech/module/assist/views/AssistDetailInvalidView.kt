/*
 * A centered vertical panel for an assist detail that is no longer valid, whose button returns the
 * user to the assist home page and closes the current screen. Unlike the fail-state panel, it
 * navigates through an AssistService obtained from the router instead of a hard-coded path. Each
 * constructor repeats the same injection, setup and click wiring.
 */
package com.priririx.tech.module.assist.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.module.assist.R
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.AssistService

class AssistDetailInvalidView : LinearLayout {


    /**
     * Router.inject fills this field in each constructor. Because it is lateinit, reading it
     * before injection throws.
     */
    @Autowired
    lateinit var mAssistService: AssistService

    constructor(context: Context?) : super(context) {
        // Injection runs first so that the service field is set before any click handler can use
        // it.
        Router.inject(this)
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL

        View.inflate(this.context, R.layout.assist_view_assist_detail_invalid_state, this)

        this.findViewById<TextView>(R.id.btnChooseOtherAssist).rxClick {
            // Navigation happens before finish, and finish is skipped when the context yields no
            // activity.
            mAssistService.navigateToAssistHomePage(getActivity())
            getActivity()?.finish()
        }

    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        Router.inject(this)
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL

        View.inflate(this.context, R.layout.assist_view_assist_detail_invalid_state, this)

        this.findViewById<TextView>(R.id.btnChooseOtherAssist).rxClick {
            mAssistService.navigateToAssistHomePage(getActivity())
            getActivity()?.finish()
        }

    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        Router.inject(this)

        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL

        View.inflate(this.context, R.layout.assist_view_assist_detail_invalid_state, this)

        this.findViewById<TextView>(R.id.btnChooseOtherAssist).rxClick {
            mAssistService.navigateToAssistHomePage(getActivity())
            getActivity()?.finish()
        }

    }
}
