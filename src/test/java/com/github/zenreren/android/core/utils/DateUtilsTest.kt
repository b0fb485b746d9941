/*
 * Checks how DateUtils splits a second count into the day, hour, minute and second fields of a
 * CountDownInfo.
 */
package com.github.zenreren.android.core.utils

import com.github.zenreren.android.core.seckill.CountDownInfo
import org.junit.Assert.assertEquals
import org.junit.Test

class DateUtilsTest {
    @Test
    fun secondsSplitIntoFieldsAndNothingLeftReadsZero() {
        val info = CountDownInfo()
        // 90061 seconds is 1 day, 1 hour, 1 minute and 1 second, and the Dhms fill keeps the day
        // separate.
        DateUtils.fillCountDownDhms(90061, info)
        assertEquals("01:01:01:01:0", info.toString())
        // The Hms fill folds the day into the hours: 24 + 1 = 25.
        DateUtils.fillCountDownHms(90061, info)
        assertEquals("00:25:01:01:0", info.toString())
        DateUtils.fillCountDownDhms(-5, info)
        assertEquals("00:00:00:00:0", info.toString())
        // Negative input zeroes every field, even an hour set beforehand.
        DateUtils.fillCountDownHms(-5, info.apply { hour = "07" })
        assertEquals("00:00:00:00:0", info.toString())
    }
}
