/*
 * Shows the detail panel for an assist that is still in progress, as a vertical, horizontally
 * centred layout that each of the three constructors builds the same way. Invite and buy clicks go
 * to an ActionCallback, which stays null until bindState stores one, so those clicks do nothing
 * before then. bindState picks the visible child views from the bean's validity and its high-rate
 * check, and starts the timer with the bean's remaining seconds.
 */
package com.priririx.tech.module.assist.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.module.assist.R
import com.priririx.tech.module.assist.bean.AssistDetailBean
import com.priririx.tech.module.router.Router
import kotlinx.android.synthetic.main.assist_view_assist_detail_ongoing_state.view.*

class AssistDetailOngoingStateView : LinearLayout {
    private var actionCallback: ActionCallback? = null

    // All three constructors repeat the same setup, so any change to the inflation or click wiring
    // must be copied to each one for code-built and XML-built views to behave alike.
    constructor(context: Context?) : super(context) {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(getContext(), R.layout.assist_view_assist_detail_ongoing_state, this)
        btnChooseOtherAssist.gone()
        btnInviteFriend.rxClick {
            actionCallback?.onInviteFriend()
        }
        btnBuy.rxClick {
            actionCallback?.onBuy()
        }
        // Opens the assist list route with the hosting activity, then finishes that activity so
        // the list replaces this screen; when getActivity yields null, nothing is finished.
        btnChooseOtherAssist.rxClick {
            Router.navigate("/module_assist/assist/list", this@AssistDetailOngoingStateView.getActivity())
            val activity = this@AssistDetailOngoingStateView.getActivity()
            activity?.finish()
        }

    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(getContext(), R.layout.assist_view_assist_detail_ongoing_state, this)
        btnChooseOtherAssist.gone()
        btnInviteFriend.rxClick {
            actionCallback?.onInviteFriend()
        }
        btnBuy.rxClick {
            actionCallback?.onBuy()
        }
        btnChooseOtherAssist.rxClick {
            Router.navigate("/module_assist/assist/list", this@AssistDetailOngoingStateView.getActivity())
            val activity = this@AssistDetailOngoingStateView.getActivity()
            activity?.finish()
        }
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(getContext(), R.layout.assist_view_assist_detail_ongoing_state, this)
        btnChooseOtherAssist.gone()
        btnInviteFriend.rxClick {
            actionCallback?.onInviteFriend()
        }
        btnBuy.rxClick {
            actionCallback?.onBuy()
        }
        btnChooseOtherAssist.rxClick {
            Router.navigate("/module_assist/assist/list", this@AssistDetailOngoingStateView.getActivity())
            val activity = this@AssistDetailOngoingStateView.getActivity()
            activity?.finish()
        }

    }

    // Every branch sets the visibility of all six status views, so calling this again with another
    // bean fully replaces the previous layout; the rates reach freeRateDescView even when it ends
    // up hidden.
    fun bindState(bean: AssistDetailBean, callback: ActionCallback) {
        actionCallback = callback
        freeRateDescView.setRates(bean.freeOrderRateAvg,bean.freeOrderRateHight)
        if (bean.isValid()) {
            btnChooseOtherAssist.gone()
            failDescView.gone()
            btnBuy.show()
            // Reaching the high rate swaps the rate text for the high-rate text and hides invite,
            // leaving buy as the only action.
            if (bean.isArriveHighFreeRate()) {
                highFreeRateDescView.show()
                freeRateDescView.gone()
                btnInviteFriend.gone()
            } else {
                highFreeRateDescView.gone()
                freeRateDescView.show()
                btnInviteFriend.show()
            }
            timer.start(bean.getActiveRemainSeconds())
        } else {
            // An invalid bean hides the timer and leaves only the failure text and the
            // choose-other button.
            timer.hideTimer()
            btnChooseOtherAssist.show()
            btnInviteFriend.gone()
            btnBuy.gone()
            failDescView.show()
            highFreeRateDescView.gone()
            freeRateDescView.gone()
        }
    }

    fun startTimer(){
        timer.stop()
    }

    interface ActionCallback {
        fun onInviteFriend()

        fun onBuy()
    }
}
