/*
 * Static date helpers built on Calendar and SimpleDateFormat in Locale.CHINA: they count days
 * between dates, measure milliseconds until a shifted date, build a date at a fixed time of day,
 * and split a second count into zero-padded CountDownInfo fields. Day counts and string input both
 * go through formatDate and parseDate, so a string that fails to parse becomes the current time.
 */
package com.github.zenreren.android.core.utils

import com.github.zenreren.android.core.seckill.CountDownInfo
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Description: 时间处理工具类
 */
object DateUtils {

    /**
     * 计算日期差
     */
    fun daysBetween(startDate: Date, endDate: Date): Int {
        // Formatting to yyyy-MM-dd and parsing back drops the time of day, so 23:59 on one day and
        // 00:01 on the next count as 1 day, not 0.
        val start = parseDate("yyyy-MM-dd", formatDate("yyyy-MM-dd", startDate))
        val end = parseDate("yyyy-MM-dd", formatDate("yyyy-MM-dd", endDate))
        val diff = end.time - start.time
        // Integer division truncates toward zero, and the result is negative when endDate is
        // before startDate.
        val days = diff / 1000 / (60 * 60 * 24)
        return days.toInt()
    }

    /**
     * 计算日期差
     */
    fun daysBetweenFromString(startDateStr: String, endDate: Date): Int {
        val startDate = parseDate("yyyy-MM-dd", startDateStr)
        val result = daysBetween(startDate, endDate)
        return result
    }

    /**
     * 计算日期对象 days 天之后距当前时间的毫秒差，已过去则返回0
     */
    fun millisUntilDaysFrom(startDate: Date, days: Int): Long {
        val calendar = Calendar.getInstance(Locale.CHINA)
        calendar.time = startDate
        calendar.add(Calendar.DATE, days)
        val diff = calendar.timeInMillis - System.currentTimeMillis()
        // A target that has already passed yields 0 rather than a negative gap.
        return if (diff < 0) 0 else diff
    }

    /**
     * 获取当前日期偏移 dayOffset 天后指定时分秒的时间
     */
    fun getDateAt(hour: Int = 0, minute: Int = 0, second: Int = 0, dayOffset: Int = 0):
            Date {
        val calendar = Calendar.getInstance(Locale.CHINA)
        // The shift from the current instant happens first and then the clock fields are
        // overwritten, so getDateAt(23, 59, 59, 1) gives tomorrow at 23:59:59.000.
        if (dayOffset != 0) calendar.add(Calendar.DATE, dayOffset)

        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, second)
        calendar.set(Calendar.MILLISECOND, 0)

        return calendar.time
    }

    /**
     * 将秒数拆分为时、分、秒填入倒计时信息
     */
    fun fillCountDownHms(seconds: Long, countDownInfo: CountDownInfo) {
        if (seconds <= 0) {
            countDownInfo.reset()
            return
        }
        // The value is whole seconds despite the name, so 3725 becomes 01:02:05 with day "00".
        val millis = seconds
        // Hours are not capped: 360000 seconds gives hour "100", because padTwoDigits pads only
        // values below 10.
        val hours: Long = millis / 3600
        val hourRemainder = millis % 3600
        val minutes: Long = hourRemainder / 60
        val seconds1: Long = hourRemainder % 60
        countDownInfo.day = "00"
        countDownInfo.hour = padTwoDigits(hours)
        countDownInfo.minute = padTwoDigits(minutes)
        countDownInfo.second = padTwoDigits(seconds1)
        countDownInfo.millisSeconds = "0"
    }

    /**
     * 返回指定日期偏移 days 天后的日期
     */
    fun addDays(date: Date, days: Int): Date {
        val calendar = Calendar.getInstance(Locale.CHINA)
        calendar.time = date
        if (days != 0) calendar.add(Calendar.DATE, days)
        return calendar.time
    }

    /**
     * 从非0点的时间字符串计算毫秒差
     */
    fun millisUntilDaysFromDateTime(startDateTime: String, days: Int):
            Long = millisUntilDaysFrom(parseDate("yyyy-MM-dd HH:mm:ss", startDateTime), days)

    /**
     * 将秒数拆分为天、时、分、秒填入倒计时信息
     */
    fun fillCountDownDhms(seconds: Long, countDownInfo: CountDownInfo) {
        if (seconds <= 0) {
            countDownInfo.reset()
            return
        }
        val millis = seconds
        // There are 86400 seconds per day, so 90061 splits into 1 day, 1 hour, 1 minute and 1
        // second, each shown as "01".
        val days: Long = millis / 86400
        val dayRemainder = millis % 86400
        val hours: Long = dayRemainder / 3600
        val hourRemainder = dayRemainder % 3600
        val minutes: Long = hourRemainder / 60
        val seconds1: Long = hourRemainder % 60
        countDownInfo.day = padTwoDigits(days)
        countDownInfo.hour = padTwoDigits(hours)
        countDownInfo.minute = padTwoDigits(minutes)
        countDownInfo.second = padTwoDigits(seconds1)
        countDownInfo.millisSeconds = "0"
    }

    private fun padTwoDigits(num: Long): String = if (num < 10) "0$num" else "" + num

    fun formatDate(pattern: String, date: Date): String {
        // Each call builds a new formatter, so no SimpleDateFormat instance is shared between
        // calls.
        val sdf = SimpleDateFormat(pattern, Locale.CHINA)
        return sdf.format(date)
    }

    fun parseDate(pattern: String, dateStr: String): Date {
        // This is preset to the current time, which is what the caller gets if parsing throws
        // ParseException.
        var result = Date()
        val sdf = SimpleDateFormat(pattern, Locale.CHINA)
        try {
            result = sdf.parse(dateStr)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return result
    }
}
