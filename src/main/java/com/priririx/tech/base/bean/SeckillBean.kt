/*
 * Describes one flash-sale window and how much of its stock is sold. The four date and time
 * getters feed LzySeckillImpl, and the inherited isAfterTodayBegin and isAfterTodayEnd checks
 * built on them decide isOngoing. Null dates and times are handed over as empty strings.
 */
package com.priririx.tech.base.bean

import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.seckill.LzySeckillImpl
import com.priririx.tech.base.utils.PercentUtils

/**
 * 秒杀商品bean
 */
class SeckillBean(
    /**
     * 已卖
     */
    val yetBuy: Int,
    /**
     * 更新到
     */
    val amount: Int,
    /**
     * 2020-06-14         活动开始日期
     */
    var startDate: String?,
    /**
     * 2020-08-22
     */
    var endDate: String?,
    /**
     * 秒杀开始时间 12:00:00
     */
    var startTime: String?,
    /**
     * 秒杀结束时间 13:00:00
     */
    var endTime: String?
) : BaseBean(), LzySeckillImpl {

    override fun getBeginDateStr(): String = startDate.nullToEmpty()

    override fun getEndDateStr(): String = endDate.nullToEmpty()

    override fun getBeginTimeStr(): String = startTime.nullToEmpty()

    override fun getEndTimeStr(): String = endTime.nullToEmpty()

    /**
     * The sold count yetBuy as a percentage of amount, as computed by PercentUtils.
     */
    val progress: Int
        get() = PercentUtils.getPercent(yetBuy, amount)

    /**
     * 是否可以秒杀
     */
    val isOngoing: Boolean get() = isAfterTodayBegin() && !isAfterTodayEnd()

}
