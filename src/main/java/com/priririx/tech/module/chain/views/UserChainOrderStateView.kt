/*
 * Shows a chain order's state: a description built from the relay count, a button that opens the
 * chain list, and a countdown timer whose visibility depends on the order's status. Each
 * constructor injects the router services, lays the children out vertically and centred, and
 * inflates the layout. bindData fills these views, and stopTimer stops the countdown it started.
 */
package com.priririx.tech.module.chain.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.base.views.timer.OnCountDownListener
import com.priririx.tech.module.chain.R
import com.priririx.tech.module.chain.bean.ChainOrderBean
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.ChainService
import kotlinx.android.synthetic.main.chain_view_user_chain_order_state.view.*

class UserChainOrderStateView : LinearLayout {

  // Injected by Router.inject in every constructor, so it is set before bindData can use
  // it.
  @Autowired lateinit var mChainService: ChainService;

  // All three constructors repeat the same setup, and inflation must happen here because bindData
  // and stopTimer reach txtChainDesc, btnCreateChain and countDownTimer through synthetic lookups
  // into this inflated layout.
  constructor(context: Context?) : super(context) {
    Router.inject(this)
    orientation = VERTICAL
    gravity = Gravity.CENTER_HORIZONTAL
    View.inflate(context, R.layout.chain_view_user_chain_order_state, this)
  }

  constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
    Router.inject(this)
    orientation = VERTICAL
    gravity = Gravity.CENTER_HORIZONTAL
    View.inflate(context, R.layout.chain_view_user_chain_order_state, this)
  }

  constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    Router.inject(this)
    orientation = VERTICAL
    gravity = Gravity.CENTER_HORIZONTAL
    View.inflate(context, R.layout.chain_view_user_chain_order_state, this)
  }

  fun bindData(data: ChainOrderBean) {
    txtChainDesc.setTxt("${data.dominosNum}人接力成功，即可免单，还可以获得\n额外奖品哦，赶紧发起接力吧")
    btnCreateChain.rxClick {
      // getActivity resolves the hosting activity from this view's context, so the chain list
      // opens from that activity.
      mChainService.navigateToChainListPage(getActivity())
    }
    // Invalid or canceled orders are checked before any status branch, so they keep the timer view
    // visible but with the timer itself hidden, whatever their status.
    if (!data.isValid() || data.isCanceled()) {
      countDownTimer.show()
      countDownTimer.hideTimer()
    } else {
      if (data.isOngoing()) {
        countDownTimer.show()
        countDownTimer.start(data.getActiveRemainSeconds())
        // The listener is attached after start and hides the timer part once the remaining seconds
        // run out.
        countDownTimer.setCountDownListener(object : OnCountDownListener {
          override fun onCountDownFinished() {
            countDownTimer.hideTimer()
          }
        })
      } else if (data.isFailed()) {
        countDownTimer.gone()
      } else if (data.isSucceed()) {
        countDownTimer.gone()
        countDownTimer.start(data.getActiveRemainSeconds())
      }
    }
  }

  // Stops the countdown started by bindData for ongoing or succeeded orders.
  fun stopTimer() {
    countDownTimer.stop()
  }
}
