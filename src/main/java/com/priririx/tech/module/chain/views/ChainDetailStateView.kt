/*
 * A vertical panel that shows exactly one action button for a bound chain and sets up a countdown
 * from the chain's validity, the viewer's role and the chain's status. Each constructor injects
 * the routed service, inflates the layout, wires six click handlers and hides every button.
 * bindChain must run before the panel is useful: it stores the bean, resets the views and picks
 * the button. The handlers either switch a hosting ChainDetailActivity to tab 1, open the chain
 * list and finish the activity, or share the bound chain. The host can call refreshCountdown to
 * restart the timer and stopCountdown to halt it.
 */
package com.priririx.tech.module.chain.views

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.base.share.YmdShareUtils
import com.priririx.tech.module.chain.R
import com.priririx.tech.module.chain.app.detail.ChainDetailActivity
import com.priririx.tech.module.chain.bean.ChainDetailBean
import com.priririx.tech.module.chain.ext.shareChainActive
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.ChainService
import kotlinx.android.synthetic.main.chain_view_chain_detail_state.view.*

class ChainDetailStateView : LinearLayout {
    // Filled by Router.inject in every constructor; the retry and create-myself handlers use it to
    // open the chain list.
    @Autowired
    lateinit var mChainService: ChainService
    // Set only by bindChain. shareChain reads it unchecked, which relies on the invite button
    // staying hidden until bindChain shows it. refreshCountdown checks isInitialized before
    // reading it.
    private lateinit var mChainBean: ChainDetailBean

    constructor(context: Context?) : super(context) {
        // Runs before any handler is wired, so mChainService is set before a click can reach it.
        Router.inject(this)
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(context, R.layout.chain_view_chain_detail_state, this)

        //countDown
        countDownTimer.setTitle("剩余：")

        //开启新链
        btnCreateChain.rxClick {
            // The activity is resolved from the view's context, and the tab only switches when the
            // host is a ChainDetailActivity; any other host makes the click a no-op.
            val activity = this@ChainDetailStateView.getActivity()
            if (activity is ChainDetailActivity) {
                activity.selectTab(1)
            }
        }

        //再来一次
        btnRetry.rxClick {
            // The list page is opened first, and then the current activity is finished so the
            // detail screen does not stay on the back stack.
            mChainService.navigateToChainListPage(getActivity())
            this@ChainDetailStateView.getActivity()?.finish()
        }

        //邀请助力
        btnInviteFriends.rxClick {
            shareChain()
        }

        //再来一次
        btnCreateChainMyself.rxClick {
            mChainService.navigateToChainListPage(getActivity())
            this@ChainDetailStateView.getActivity()?.finish()
        }

        //选择其他活动
        btnChooseOtherActive.rxClick {
            // CLEAR_TOP together with SINGLE_TOP reuses a list activity already in the task and
            // pops the activities above it, instead of stacking a new copy.
            Router.build("/module_chain/chain/list")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .navigation(getActivity())
            this@ChainDetailStateView.getActivity()?.finish()
        }

        //立即参与
        btnJoinChain.rxClick {
            val activity = this@ChainDetailStateView.getActivity()
            if (activity is ChainDetailActivity) {
                activity.selectTab(1)
            }
        }
        // No button shows until bindChain chooses one.
        hideAllButtons()
    }

    // Same setup as the one-argument constructor, used when the view is inflated from XML; any
    // change to the setup must be copied into all three constructors.
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        Router.inject(this)
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(context, R.layout.chain_view_chain_detail_state, this)

        //countDown
        countDownTimer.setTitle("剩余：")

        //开启新链
        btnCreateChain.rxClick {
            val activity = this@ChainDetailStateView.getActivity()
            if (activity is ChainDetailActivity) {
                activity.selectTab(1)
            }
        }

        //再来一次
        btnRetry.rxClick {
            mChainService.navigateToChainListPage(getActivity())
            this@ChainDetailStateView.getActivity()?.finish()
        }

        //邀请助力
        btnInviteFriends.rxClick {
            shareChain()
        }

        //再来一次
        btnCreateChainMyself.rxClick {
            mChainService.navigateToChainListPage(getActivity())
            this@ChainDetailStateView.getActivity()?.finish()
        }

        //选择其他活动
        btnChooseOtherActive.rxClick {
            Router.build("/module_chain/chain/list")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .navigation(getActivity())
            this@ChainDetailStateView.getActivity()?.finish()
        }

        //立即参与
        btnJoinChain.rxClick {
            val activity = this@ChainDetailStateView.getActivity()
            if (activity is ChainDetailActivity) {
                activity.selectTab(1)
            }
        }
        hideAllButtons()
    }

    // Same setup again, for callers that pass a default style attribute.
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        Router.inject(this)
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        View.inflate(context, R.layout.chain_view_chain_detail_state, this)

        //countDown
        countDownTimer.setTitle("剩余：")

        //开启新链
        btnCreateChain.rxClick {
            val activity = this@ChainDetailStateView.getActivity()
            if (activity is ChainDetailActivity) {
                activity.selectTab(1)
            }
        }

        //再来一次
        btnRetry.rxClick {
            mChainService.navigateToChainListPage(getActivity())
            this@ChainDetailStateView.getActivity()?.finish()
        }

        //邀请助力
        btnInviteFriends.rxClick {
            shareChain()
        }

        //再来一次
        btnCreateChainMyself.rxClick {
            mChainService.navigateToChainListPage(getActivity())
            this@ChainDetailStateView.getActivity()?.finish()
        }

        //选择其他活动
        btnChooseOtherActive.rxClick {
            Router.build("/module_chain/chain/list")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .navigation(getActivity())
            this@ChainDetailStateView.getActivity()?.finish()
        }

        //立即参与
        btnJoinChain.rxClick {
            val activity = this@ChainDetailStateView.getActivity()
            if (activity is ChainDetailActivity) {
                activity.selectTab(1)
            }
        }
        hideAllButtons()
    }

    // Does nothing when no hosting activity can be resolved.
    private fun shareChain() {
        val activity = getActivity()
        if (activity != null) {
            YmdShareUtils.shareChainActive(activity, mChainBean)
        }
    }

    private fun hideAllButtons() {
        btnCreateChain.gone()
        btnRetry.gone()
        btnInviteFriends.gone()
        btnCreateChainMyself.gone()
        btnChooseOtherActive.gone()
        btnJoinChain.gone()
    }

    // Halts the timer but leaves the countdown's visibility as it is.
    fun stopCountdown() {
        countDownTimer.stop()
    }

    // Resets to a known state before branching: all buttons are hidden, the timer is stopped, and
    // its digits are shown again so a hideTimer from an earlier bind does not carry over. For
    // example, a sponsor with an ongoing chain falls through to the invite button, and the timer
    // starts from getActiveRemainSeconds.
    fun bindChain(chainBean: ChainDetailBean) {
        mChainBean = chainBean
        hideAllButtons()
        countDownTimer.stop()
        countDownTimer.showTimer()
        chainDetailDescView.bindDescription(chainBean)
        // An invalid chain returns before any role check, leaving the countdown frame visible with
        // its timer hidden.
        if (!chainBean.isValid()) {
            countDownTimer.show()
            countDownTimer.hideTimer()
            btnChooseOtherActive.show()
            return
        }
        // Joiner and helper are tested before sponsor, so a bean that matches either one never
        // reaches the sponsor branch.
        if (chainBean.isJoiner() || chainBean.isHelper()) {
            if (chainBean.isOngoing()) {
                countDownTimer.show()
                countDownTimer.start(chainBean.getActiveRemainSeconds())
                // An ongoing chain offers a helper the join button and a joiner the create-myself
                // button.
                if (chainBean.isHelper()) {
                    btnJoinChain.show()
                } else {
                    btnCreateChainMyself.show()
                }
            } else if (chainBean.isCanceled()) {
                countDownTimer.show()
                countDownTimer.hideTimer()
                btnCreateChainMyself.show()
            } else {
                // Every other status shows only the create-myself button and leaves the
                // countdown's visibility unchanged.
                btnCreateChainMyself.show()
            }
        } else {
            if (chainBean.isSponsor()) {
                // Succeeded and failed are handled the same way: retry is offered and the
                // countdown is hidden.
                if (chainBean.isSucceed()) {
                    btnRetry.show()
                    countDownTimer.gone()
                } else if (chainBean.isFailed()) {
                    btnRetry.show()
                    countDownTimer.gone()
                } else if (chainBean.isCanceled()) {
                    btnRetry.show()
                    countDownTimer.show()
                    countDownTimer.hideTimer()
                } else if (chainBean.isOngoing()) {
                    btnInviteFriends.show()
                    countDownTimer.show()
                    countDownTimer.start(chainBean.getActiveRemainSeconds())
                } else {
                    // A sponsor whose status matches none of the checks is offered a new chain.
                    btnCreateChain.show()
                    countDownTimer.gone()
                }
            } else {
                // A viewer with no role gets the create button and no countdown.
                countDownTimer.gone()
                btnCreateChain.show()
            }
        }
    }

    // Restarts the timer from a fresh remaining-seconds value without touching visibility. It does
    // nothing before the first bindChain or when the chain is not ongoing.
    fun refreshCountdown() {
        if (!this::mChainBean.isInitialized) {
            return
        }
        if (mChainBean.isOngoing()) {
            countDownTimer.start(mChainBean.getActiveRemainSeconds())
        }
    }
}
