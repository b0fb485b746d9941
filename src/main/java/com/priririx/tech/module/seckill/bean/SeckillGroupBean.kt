/*
 * Holds one flash-sale session and turns its clock times into seconds remaining from now. Start
 * and end instants are built by joining the device's current date with startTime or endTime. Each
 * instant is computed once and kept in a private field, where 0 means not yet computed.
 */
package com.priririx.tech.module.seckill.bean

import com.github.zenreren.android.core.utils.DateUtils
import com.priririx.tech.base.bean.BaseBean

import java.util.Date

class SeckillGroupBean(
    /**
     * 活动名称
     */
    val activityName: String?,
    /**
     * 开始日期
     */
    val startDate: String?,
    /**
     * 开始时间
     */
    val startTime: String?,
    /**
     * 结束时间
     */
    val endTime: String?,
    /**
     * 结束日期
     */
    val endDate: String?,
    /**
     * 秒杀商品列表
     */
    val list: List<SecKillChildBean>?
) : BaseBean() {

    /**
     * Creates an instance with every field null.
     */
    constructor() : this(null, null, null, null, null, null)

    private var _startTime: Long = 0

    private var _endTime: Long = 0

    /**
     * The first call fixes the start instant. Later calls return the stored value, so isTomorrow
     * only takes effect on that first call.
     */
    private fun calculateBeginMilliSeconds(isTomorrow: Boolean): Long {
        if (_startTime != 0L) {
            return _startTime
        }
        val date = getBeginDateTime(isTomorrow)
        _startTime = date.time
        return _startTime
    }

    private fun calculateTodayEndDateTime(): Long {
        if (_endTime != 0L) {
            return _endTime
        }
        val date = getTodayEndDateTime()
        _endTime = date.time
        return _endTime
    }

    /**
     * The date part always comes from the device clock. With startTime "10:00:00" this yields
     * today at 10:00:00, or that time one day later when isTomorrow is set. startTime must follow
     * HH:mm:ss for the parse.
     */
    private fun getBeginDateTime(isTomorrow: Boolean): Date {
        if (isTomorrow) {
            val dateStr =
                DateUtils.formatDate("yyyy-MM-dd", Date()) + " " + startTime
            val d = DateUtils.parseDate("yyyy-MM-dd HH:mm:ss", dateStr)
            return DateUtils.addDays(d, 1)
        }
        val dateStr =
            DateUtils.formatDate("yyyy-MM-dd", Date()) + " " + startTime
        return DateUtils.parseDate("yyyy-MM-dd HH:mm:ss", dateStr)
    }

    /**
     * Joins endTime with today's date in the same way as the start, with no day offset.
     */
    private fun getTodayEndDateTime(): Date {
        val dateStr =
            DateUtils.formatDate("yyyy-MM-dd", Date())
        val d =
            DateUtils.parseDate("yyyy-MM-dd HH:mm:ss", dateStr + " " + endTime)
        return d
    }

    /**
     * Integer division truncates toward zero. A start 90,500 ms away gives 90, and the result
     * turns negative once the start has passed.
     */
    fun getBeginRemainingSeconds(isTomorrow: Boolean): Long {
        val cur = System.currentTimeMillis()
        val beginTime = calculateBeginMilliSeconds(isTomorrow)
        return (beginTime - cur) / 1000
    }

    /**
     * Uses the same arithmetic against the cached end instant. The current time is read on every
     * call, so the count falls while the stored instant stays fixed.
     */
    fun getTodayEndRemainingSeconds(): Long {
        val cur = System.currentTimeMillis()
        val endTime = calculateTodayEndDateTime()
        return (endTime - cur) / 1000
    }
}
