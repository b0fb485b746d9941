/*
 * Builds the screen shown when a user's assist order has succeeded. It is a vertical, horizontally
 * centred LinearLayout holding the inflated success layout, and its btnChooseOtherActive button
 * sends the user to the assist home page through mAssistService. Each constructor calls
 * Router.inject(this) before the click handler can read mAssistService, then inflates the layout
 * and wires the button. The three constructors repeat the same steps, so a change must be copied
 * to all of them.
 */
package com.priririx.tech.module.assist.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.module.assist.R
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.AssistService

/**
 * 用户助力成功界面
 */
class UserAssistOrderSuccessView : LinearLayout {

    /**
     * lateinit: reading it before assignment throws UninitializedPropertyAccessException, so the
     * click handler relies on the injection done at the start of each constructor.
     */
    @Autowired
    lateinit var mAssistService: AssistService

    constructor(context: Context?) : super(context) {
        Router.inject(this)
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // Passing this as root attaches the layout's views as children of this LinearLayout. The
        // button lookup must come after this call, since the button exists only in the inflated
        // layout.
        View.inflate(context, R.layout.assist_view_user_assist_order_success, this)
        findViewById<Button>(R.id.btnChooseOtherActive).rxClick {
            mAssistService.navigateToAssistHomePage(getActivity())
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        Router.inject(this)
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(context, R.layout.assist_view_user_assist_order_success, this)
        findViewById<Button>(R.id.btnChooseOtherActive).rxClick {
            mAssistService.navigateToAssistHomePage(getActivity())
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        Router.inject(this)
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(context, R.layout.assist_view_user_assist_order_success, this)
        findViewById<Button>(R.id.btnChooseOtherActive).rxClick {
            mAssistService.navigateToAssistHomePage(getActivity())
        }
    }
}
