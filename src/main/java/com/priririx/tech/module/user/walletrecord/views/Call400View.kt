/*
 * Shows a centered horizontal row built from acc_view_call_400. When it is tapped, it asks the
 * injected mYmdService to open its call service through the host activity's support fragment
 * manager. Each of the three constructors repeats the same steps, so a change to one must be
 * copied to the other two.
 */
package com.priririx.tech.module.user.walletrecord.views

import android.content.Context
import android.support.v4.app.FragmentActivity
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.YmdService
import com.priririx.tech.module.user.R

class Call400View : LinearLayout {

    /**
     * Filled only by Router.inject. As a lateinit property, it throws
     * UninitializedPropertyAccessException if read before injection.
     */
    @Autowired
    lateinit var mYmdService: YmdService

    constructor(context: Context) : super(context) {
        // Injection runs in the constructor so the service is set before the click handler below
        // can reach it.
        Router.inject(this)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        View.inflate(getContext(), R.layout.acc_view_call_400, this)

        rxClick {
            // The tap is ignored when no activity is found or the activity is not a
            // FragmentActivity, because navigateToCallService needs a support fragment manager.
            getActivity()?.apply {
                (this as? FragmentActivity)?.also {
                    mYmdService.navigateToCallService(it.supportFragmentManager)
                }
            }
        }
    }

    constructor(context: Context, set: AttributeSet) : super(context, set) {
        Router.inject(this)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        View.inflate(getContext(), R.layout.acc_view_call_400, this)

        rxClick {
            getActivity()?.apply {
                (this as? FragmentActivity)?.also {
                    mYmdService.navigateToCallService(it.supportFragmentManager)
                }
            }
        }
    }

    constructor(context: Context, set: AttributeSet, i: Int) : super(context, set, i) {
        Router.inject(this)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        View.inflate(getContext(), R.layout.acc_view_call_400, this)

        rxClick {
            getActivity()?.apply {
                (this as? FragmentActivity)?.also {
                    mYmdService.navigateToCallService(it.supportFragmentManager)
                }
            }
        }
    }
}
