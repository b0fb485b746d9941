/*
 * Shows the goods card of a relay activity and opens the goods detail page when tapped. Each
 * constructor injects the service through Router, inflates the layout, registers the view for
 * lifecycle events, adds a bottom arrow and titles the timer. bindData stores the bean and redraws
 * every field, badge and the countdown. onStopEvent halts the countdown, and onStartEvent restarts
 * it from the stored bean.
 */
package com.priririx.tech.module.chain.app.ref.detail.views

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.arch.exts.inflate
import com.github.zenreren.android.arch.lifemvp.block.ILifecycleEvent
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.getFrameWrapParams
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.ext.registerLifecycle
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.image.ext.load
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.base.views.timer.SimpleDayCountDownTimer
import com.priririx.tech.module.chain.R
import com.priririx.tech.module.chain.bean.ChainDetailBean
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.ChainService

/**
 * 接力活动商品信息视图
 */
class ChainInfoView : FrameLayout, LifecycleObserver, ILifecycleEvent {

    /**
     * Filled by Router.inject in every constructor. Only the click handler set in bindData reads
     * it.
     */
    @Autowired
    lateinit var mChainService: ChainService
    /**
     * The last bound bean, which stays null until bindData runs. onStartEvent reads it to work out
     * the remaining time again.
     */
    private var detailBean: ChainDetailBean? = null

    constructor(context: Context) : super(context) {
        Router.inject(this)
        setBackgroundResource(R.drawable.chain_bg_chain_info)
        inflate(R.layout.chain_view_chain_info_view)
        registerLifecycle(this)
        addUpArrow()
        setTimerTitle()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        Router.inject(this)
        setBackgroundResource(R.drawable.chain_bg_chain_info)
        inflate(R.layout.chain_view_chain_info_view)
        registerLifecycle(this)
        addUpArrow()
        setTimerTitle()
    }

    constructor(context: Context, attributeSet: AttributeSet?, i: Int) : super(context, attributeSet, i) {
        Router.inject(this)
        setBackgroundResource(R.drawable.chain_bg_chain_info)
        inflate(R.layout.chain_view_chain_info_view)
        registerLifecycle(this)
        addUpArrow()
        setTimerTitle()

    }

    /**
     * Added after the inflated layout, so in this FrameLayout it is drawn on top of it, pinned to
     * the bottom centre.
     */
    private fun addUpArrow() {
        addView(ImageView(context).apply {
            setImageResource(R.drawable.chain_ic_up_arrow)
        }, getFrameWrapParams(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
    }

    private fun setTimerTitle() {
        findViewById<SimpleDayCountDownTimer>(R.id.timer).setTitle("仅剩")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun onCreateEvent() {
        super.onCreateEvent()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroyEvent() {
        super.onDestroyEvent()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPauseEvent() {
        super.onPauseEvent()
    }



    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResumeEvent() {
        super.onResumeEvent()
    }

    /**
     * Restarts from getActiveRemainSeconds instead of resuming an old count. It does nothing
     * before bindData or when the activity is not ongoing.
     */
    override fun onStartEvent() {
        super.onStartEvent()
        detailBean?.let {
            if (it.isOngoing()) {
                findViewById<SimpleDayCountDownTimer>(R.id.timer)
                    .start(it.getActiveRemainSeconds())
            }

        }
    }

    /**
     * Stops the ticking unconditionally, even if no bean has been bound yet.
     */
    override fun onStopEvent() {
        super.onStopEvent()
        findViewById<SimpleDayCountDownTimer>(R.id.timer).stop()
    }

    fun bindData(data: ChainDetailBean) {
        detailBean = data
        // Stops any countdown left from an earlier bind before the code below decides whether to
        // start or hide it.
        findViewById<SimpleDayCountDownTimer>(R.id.timer).stop()
        findViewById<TextView>(R.id.txtGoodsName).setTxt(data.name)
        findViewById<ImageView>(R.id.imgGoodsCover).load(data.coverPic, radius = 2, placeholder = R.drawable.pic_default)
        // Counts are shown as text with a suffix. For example, dominosNum 12 reads as 12人接力, and
        // freeOrderRate 30 reads as 30%免单率 below.
        findViewById<TextView>(R.id.txtJoinCount).setTxt(data.dominosNum.toString() + "人接力")
        findViewById<TextView>(R.id.txtTakePrizeCount).setTxt(data.getDominosNumAliasName())
        findViewById<TextView>(R.id.txtGoodsPrice).setTxt("￥${data.salePrice}")
        findViewById<TextView>(R.id.txtFreeRate).setTxt(data.freeOrderRate.toString() + "%免单率")
        findViewById<TextView>(R.id.txtPrizeName).setTxt("送" + data.prizeName)
        // Off-sale wins over no-stock: when both hold, only the off-sale badge shows. Every branch
        // sets both badges, so a rebind clears any badge left from the previous bean.
        if (data.isOffSale()) {
            findViewById<ImageView>(R.id.imgOffSale).show()
            findViewById<ImageView>(R.id.imgNoStock).gone()
        } else if (data.isNoStock()) {
            findViewById<ImageView>(R.id.imgNoStock).show()
            findViewById<ImageView>(R.id.imgOffSale).gone()

        }else{
            findViewById<ImageView>(R.id.imgNoStock).gone()
            findViewById<ImageView>(R.id.imgOffSale).gone()
        }
        // An activity that is not ongoing hides the timer instead of starting it.
        if (data.isOngoing()) {
            findViewById<SimpleDayCountDownTimer>(R.id.timer)
                .start(data.getActiveRemainSeconds())
        }else{
            findViewById<SimpleDayCountDownTimer>(R.id.timer).hideTimer()
        }
        // Joiners open the goods page by product id alone. Other users also pass the activity id
        // and the relay order id. Null ids are turned into empty strings by nullToEmpty.
        rxClick {
            if (data.isJoiner()) {
                mChainService.navigateToChainGoodsDetailPage(data.productId.nullToEmpty(), getActivity())
            } else {
                mChainService.navigateToChainGoodsDetailPage(
                    data.id,
                    data.dominosOrderId.nullToEmpty(),
                    data.productId.nullToEmpty(),
                    getActivity()
                )
            }
        }
    }
}
