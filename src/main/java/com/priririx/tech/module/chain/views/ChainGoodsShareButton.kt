/*
 * Red button that invites friends to continue a chain; it shows an hour-mode countdown and how
 * many people are still missing. bindDetail keeps the ChainDetailBean and starts the timer. The
 * view registers itself with a lifecycle when it is constructed. It stops the timer on pause and
 * when it is detached from the window, and it restarts the timer on resume from the stored bean.
 */
package com.priririx.tech.module.chain.views

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.github.zenreren.android.arch.exts.inflate
import com.github.zenreren.android.arch.lifemvp.block.ILifecycleEvent
import com.github.zenreren.android.core.ext.registerLifecycle
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.log.SLog
import com.priririx.tech.base.constant.Constant
import com.priririx.tech.base.views.timer.CountdownTimerView
import com.priririx.tech.module.chain.R
import com.priririx.tech.module.chain.bean.ChainDetailBean
import kotlinx.android.synthetic.main.chain_view_chain_goods_share_button.view.*

/**
 * 邀请好友接力按钮
 */
class ChainGoodsShareButton : FrameLayout, LifecycleObserver, ILifecycleEvent {
    constructor(context: Context) : super(context) {
        setBackgroundResource(R.drawable.btn_buy_red)
        inflate(R.layout.chain_view_chain_goods_share_button)
        registerLifecycle(this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setBackgroundResource(R.drawable.btn_buy_red)
        inflate(R.layout.chain_view_chain_goods_share_button)
        registerLifecycle(this)

    }

    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setBackgroundResource(R.drawable.btn_buy_red)
        inflate(R.layout.chain_view_chain_goods_share_button)
        registerLifecycle(this)

    }

    // Holds the last bound bean so that onResumeEvent can restart the countdown; it stays null
    // until bindDetail runs.
    private var detailBean: ChainDetailBean? = null

    fun bindDetail(chainBean: ChainDetailBean) {
        detailBean = chainBean
        timer.start(chainBean.getActiveRemainSeconds(), mode = CountdownTimerView.Mode.Hour)
        // The missing count is dominosNum minus step, used as an index into
        // Constant.chineseNumbers. With dominosNum 5 and step 3, the entry at index 2 is shown, so
        // the difference must lie inside that table.
        txtButtonTitle.setTxt("邀请好友接力（仅差${Constant.chineseNumbers[chainBean.dominosNum - chainBean.step]}人）")
    }

    // These four overrides only forward to the ILifecycleEvent defaults; the annotations bind each
    // one to the matching lifecycle event.
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun onCreateEvent() {
        super.onCreateEvent()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStartEvent() {
        super.onStartEvent()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStopEvent() {
        super.onStopEvent()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroyEvent() {
        super.onDestroyEvent()
    }

    override fun onPauseEvent() {
        super.onPauseEvent()
        timer.stop()
    }

    override fun onResumeEvent() {
        super.onResumeEvent()
        // The bean is copied to a local so the null check smart-casts. The remaining seconds are
        // read from the bean again rather than continuing the stopped count.
        val bean = detailBean
        if (bean != null)
            timer.start(bean.getActiveRemainSeconds(), mode = CountdownTimerView.Mode.Hour)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        SLog.log("--------------onDetachedFromWindow")
        timer.stop()
    }
}
