/*
 * Shows the state of a successful assist order, with all setup done in the constructors and no
 * data binding. Each constructor injects the AssistService, inflates the layout, hides btnShare
 * and btnChooseOtherActive, and shows btnChooseOtherActive2. That button's click opens the assist
 * home page through the service. Injection comes first in each constructor because the click
 * lambda reads mAssistService.
 */
package com.priririx.tech.module.assist.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.module.assist.R
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.AssistService
import kotlinx.android.synthetic.main.assist_view_assist_order_success_state.view.*

class AssistOrderSuccessView : LinearLayout {

    // Set by Router.inject in each constructor; unset before that.
    @Autowired
    lateinit var mAssistService: AssistService

    // All three constructors carry identical bodies, so an edit to one must be made in all.
    constructor(context: Context?) : super(context) {
        Router.inject(this)
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(context, R.layout.assist_view_assist_order_success_state, this)

        // Visibility is forced in code, so whatever the layout XML says about these three buttons
        // is overridden.
        btnShare.gone()
        btnChooseOtherActive.gone()
        btnChooseOtherActive2.show()
        // getActivity() may be null, as the ongoing view's ?.let shows, and it is passed on
        // unchanged.
        btnChooseOtherActive2.rxClick {
            mAssistService.navigateToAssistHomePage(getActivity())
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        Router.inject(this)
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(context, R.layout.assist_view_assist_order_success_state, this)

        btnShare.gone()
        btnChooseOtherActive.gone()
        btnChooseOtherActive2.show()
        btnChooseOtherActive2.rxClick {
            mAssistService.navigateToAssistHomePage(getActivity())
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        Router.inject(this)
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(context, R.layout.assist_view_assist_order_success_state, this)

        btnShare.gone()
        btnChooseOtherActive.gone()
        btnChooseOtherActive2.show()
        btnChooseOtherActive2.rxClick {
            mAssistService.navigateToAssistHomePage(getActivity())
        }
    }
}
