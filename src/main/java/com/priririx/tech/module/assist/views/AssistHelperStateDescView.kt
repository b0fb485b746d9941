/*
 * Switches one status area between a fixed message line and a rate breakdown, based on the state
 * of an AssistDetailBean. Each matching branch shows one child and hides the other, so bindData
 * should be called again whenever the bean changes.
 */
package com.priririx.tech.module.assist.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.github.zenreren.android.arch.exts.inflate
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.priririx.tech.module.assist.R
import com.priririx.tech.module.assist.bean.AssistDetailBean
import kotlinx.android.synthetic.main.assist_view_helper_state_desc.view.*

class AssistHelperStateDescView : FrameLayout {
    // Each constructor inflates the same layout, so the view works whether it is built in code or
    // from XML.
    constructor(context: Context) : super(context) {
        inflate(R.layout.assist_view_helper_state_desc)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(R.layout.assist_view_helper_state_desc)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(R.layout.assist_view_helper_state_desc)
    }

    fun bindData(data: AssistDetailBean) {
        // Validity is checked first: an invalid bean shows the ended message and returns before
        // the ongoing, fail or success flags are read.
        if (!data.isValid()) {
            freeRateDescView.gone()
            txtStateDesc.show()
            txtStateDesc.setTxt("该活动已结束，你也可以重新发起助力获得\n免单机会哦")
            return
        }
        // A valid bean that is not ongoing, failed or successful matches no branch, so both
        // children keep their visibility and text from the previous bind.
        if (data.isOngoing()) {
            if (data.isArriveHighFreeRate()) {
                freeRateDescView.gone()
                txtStateDesc.show()
                txtStateDesc.setTxt("您的好友目前已助力到最高概率，助力活动\n已经结束，你可以自己发起助力哦")
            } else {
                // Only this branch shows the average and highest rates; every other branch hides
                // freeRateDescView.
                freeRateDescView.setRates(data.freeOrderRateAvg, data.freeOrderRateHight)
                freeRateDescView.show()
                txtStateDesc.gone()
            }
        } else if (data.isFail()) {
            freeRateDescView.gone()
            txtStateDesc.show()
            txtStateDesc.setTxt("您好友的的助力活动过期，助力活动已经结\n束，你可以自己发起助力哦")
        } else if (data.isSuccess()) {
            freeRateDescView.gone()
            txtStateDesc.show()
            txtStateDesc.setTxt("您的好友目前已助力完成购买成功，助力活\n动已经结束，你可以自己发起助力哦")
        }
    }
}
