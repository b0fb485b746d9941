/*
 * Renders the header row of a flash-sale group in a recycler list, where both the title and the
 * countdown depend on the SecKillType given at construction. bind reads the group bean and starts
 * the timer with a remaining-seconds value chosen per type. onRecycled stops the timer, so a
 * reused view does not keep counting for data it no longer shows.
 */
package com.priririx.tech.module.seckill.views

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import com.github.zenreren.android.arch.exts.inflate
import com.github.zenreren.android.core.log.SLog
import com.github.zenreren.android.core.views.recycler.bravh.IDataBinder
import com.github.zenreren.android.core.views.recycler.bravh.SimpleHolder
import com.github.zenreren.android.core.ext.setTxt
import com.priririx.tech.base.views.timer.OnCountDownListener
import com.priririx.tech.module.seckill.R
import com.priririx.tech.module.seckill.app.SecKillType
import com.priririx.tech.module.seckill.bean.SecKillWrapperData
import kotlinx.android.synthetic.main.sec_item_view_seckill_header.view.*

@SuppressLint("ViewConstructor")
class SecKillGroupView(
    context: Context,
    private val secKillType: SecKillType,
    countDownListener: OnCountDownListener
) :
    FrameLayout(context), IDataBinder<SecKillWrapperData>, SimpleHolder.RecyclerListener {

    // Inflation has to come first, because timer is looked up in the inflated layout.
    init {
        inflate(R.layout.sec_item_view_seckill_header)
        timer.setCountDownListener(countDownListener)
    }

    override fun bind(holder: SimpleHolder<SecKillWrapperData>, data: SecKillWrapperData) {
        // The !! throws if the wrapper carries no group bean, so only group rows may be bound
        // here.
        data.getGroupBean()!!.run {
            when (secKillType) {
                SecKillType.ONGOING -> {
                    txtTitle.setTxt("${activityName}正在疯抢")
                    timer.setTitle("距结束")
                    timer.start(getTodayEndRemainingSeconds())
                }
                SecKillType.PENDING -> {
                    txtTitle.setTxt("${activityName}开始疯抢")
                    timer.setTitle("距开始")
                    timer.start(getBeginRemainingSeconds(false))
                }
                else -> {
                    txtTitle.setTxt("明日${activityName}开始疯抢")
                    timer.setTitle("距开始")
                    timer.start(getBeginRemainingSeconds(true))
                }
            }
        }
    }

    override fun onRecycled() {
        SLog.log("---------------onViewRecycled")
        timer.stop()
    }
}
