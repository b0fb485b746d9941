/*
 * Derives flash-sale timing from ISeckill's four strings, as default interface methods. Activity
 * bounds join the begin or end date string with the daily time string, parsed as "yyyy-MM-dd
 * HH:mm:ss". Daily bounds join today's date string with the same time strings. getRemainingSeconds
 * picks between past the end date (-1), before the begin date (seconds to the first session), or
 * in range (today's session if still ahead, else tomorrow's unless the activity ends first). Every
 * check reads the clock at call time.
 */
package com.github.zenreren.android.core.seckill

import com.github.zenreren.android.core.log.SLog
import com.github.zenreren.android.core.utils.DateUtils
import java.util.Date

/**
 * 秒杀时间计算
 */
interface LzySeckillImpl : ISeckill {

    /**
     * 今天的日期
     */
    fun getTodayDate(): Date = DateUtils.getDateAt()

    /**
     * 今天的日期字符串
     */
    fun getTodayDateStr(): String = DateUtils.formatDate("yyyy-MM-dd", getTodayDate())

    /**
     * 判断当前时间是否在今日秒杀开始时间后
     */
    fun isAfterTodayBegin(): Boolean = Date().after(getTodayBeginTime())

    /**
     * 判断当前时间是否在今日秒杀结束时间后
     */
    fun isAfterTodayEnd(): Boolean = Date().after(getTodayEndTime())

    /**
     * 判断当前时间是否未超过活动结束时间
     */
    fun isActive(): Boolean {
        // The end date plus the daily end time is the cutoff, and an exact match still counts as
        // active.
        return !Date().after(getEndDateTime())
    }

    /**
     * 获取今日开始秒杀时间
     */
    fun getTodayBeginTime(): Date =
        DateUtils.parseDate("yyyy-MM-dd HH:mm:ss", getTodayDateStr() + " " + getBeginTimeStr())

    /**
     * 获取今日结束秒杀时间
     */
    fun getTodayEndTime(): Date =
        DateUtils.parseDate("yyyy-MM-dd HH:mm:ss", getTodayDateStr() + " " + getEndTimeStr())

    /**
     * 获取距离今日秒杀结束的剩余秒数
     */
    fun getTodayRemainingSeconds(): Long {
        val todayEndTime = getTodayEndTime()
        // Integer division truncates, so 1999 ms left gives 1. Past the end, the result is clamped
        // to 0.
        val todayRemainingSeconds = (todayEndTime.time - (System.currentTimeMillis())) / 1000
        return if (todayRemainingSeconds <= 0) 0 else todayRemainingSeconds
    }

    /**
     * 获得距离下一场秒杀开始的剩余秒数,活动已过期或已截止则返回-1
     */
    fun getRemainingSeconds(): Long {
        val todayDate = getTodayDate()
        val beginDate = getBeginDate()
        val endDate = getEndDate()
        SLog.log("-------------结束日期:" + DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", endDate))
        val currentTimeMillis = System.currentTimeMillis()
        // endDate is parsed from the date string alone, so it is midnight of the end day.
        if (todayDate.after(endDate)) {
            //已过期，今天在活动结束日期后，则说明秒杀无效了
            SLog.log("-------------秒杀活动已失效")
            return -1
        } else if (todayDate.before(beginDate)) {
            //未到开始日期，使用开始日期的开始时间
            SLog.log("-------------秒杀活动未开始")
            // Counts to the begin date at the daily begin time. The result is positive because
            // today is before the begin date.
            return (getBeginDateTime().time - currentTimeMillis) / 1000
        } else {
            /*在有效期内则直接取最近的下一个秒杀时间*/
            val todayBeginTime = getTodayBeginTime().time
            var seconds = (todayBeginTime - currentTimeMillis) / 1000
            // Zero or negative means today's session has begun, even if it has also ended, so the
            // next one is tomorrow.
            if (seconds > 0) {
                SLog.log("-------------距离今天秒杀开始：" + seconds + "秒")
                return seconds
            }

            /*今天的秒杀已开始，下一场为明天的开始时间，
            * 若活动在今天截止则不再有下一场
            * */
            var todayStartTime = DateUtils.getDateAt(dayOffset = 1)
            // If the day after today is past the end date, there is no session tomorrow.
            if (todayStartTime.after(endDate)) {
                //到今天为止,活动已终止
                SLog.log("-------------秒杀活动截止到今天")
                return -1
            }
            todayStartTime = DateUtils.addDays(getTodayBeginTime(), 1)
            SLog.log("-------------明天秒杀时间:" + DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", todayStartTime))
            // With a begin time of 10:00:00 and the current time at 12:00:00, this gives 22 hours,
            // or 79200 seconds.
            seconds = (todayStartTime.time - currentTimeMillis) / 1000
            return seconds
        }
    }

    /**
     * 解析活动开始日期
     */
    fun getBeginDate(): Date = DateUtils.parseDate("yyyy-MM-dd", getBeginDateStr())


    /**
     * 由活动开始日期和每天开始秒杀时间转换为完整的日期格式
     */
    fun getBeginDateTime(): Date =
        DateUtils.parseDate("yyyy-MM-dd HH:mm:ss", getBeginDateStr() + " " + getBeginTimeStr())


    /**
     * 由活动结束日期和每天秒杀结束时间转换为完整的日期格式
     */
    fun getEndDateTime(): Date =
        DateUtils.parseDate("yyyy-MM-dd HH:mm:ss", getEndDateStr() + " " + getEndTimeStr())


    /**
     * 秒杀活动结束日期
     */
    fun getEndDate(): Date = DateUtils.parseDate("yyyy-MM-dd", getEndDateStr())

}
