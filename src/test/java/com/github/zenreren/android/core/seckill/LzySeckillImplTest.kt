package com.github.zenreren.android.core.seckill

import com.github.zenreren.android.core.utils.DateUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import java.util.Date

class LzySeckillImplTest {
    private fun day(offset: Int) = DateUtils.formatDate("yyyy-MM-dd", DateUtils.getDateAt(dayOffset = offset))

    private fun seckill(beginDay: Int, endDay: Int, beginInSeconds: Int) = object : LzySeckillImpl {
        val begin = DateUtils.formatDate("HH:mm:ss", Date(System.currentTimeMillis() + beginInSeconds * 1000L))
        override fun getBeginDateStr() = day(beginDay)
        override fun getEndDateStr() = day(endDay)
        override fun getBeginTimeStr() = begin
        override fun getEndTimeStr() = "23:59:59"
    }

    @Test
    fun secondsToTheNextSession() {
        // The sessions below sit ten minutes around now, so they must fall on today's date.
        assumeTrue(day(0) == DateUtils.formatDate("yyyy-MM-dd", Date(System.currentTimeMillis() + 900_000)) &&
                day(0) == DateUtils.formatDate("yyyy-MM-dd", Date(System.currentTimeMillis() - 900_000)))
        // Today's session still ahead: the seconds until it.
        assertTrue(seckill(-1, 1, 600).getRemainingSeconds() in 598..600)
        // Today's session begun: tomorrow's, one day later.
        assertTrue(seckill(-1, 1, -600).getRemainingSeconds() in 85798..85800)
        // Begun and the activity ends today: none left.
        assertEquals(-1, seckill(-1, 0, -600).getRemainingSeconds())
        // Ended yesterday: none left.
        assertEquals(-1, seckill(-3, -1, 600).getRemainingSeconds())
        // Not started yet: the first day's session.
        assertTrue(seckill(2, 3, 600).getRemainingSeconds() in 2 * 86400 + 598..2 * 86400 + 600)
    }
}
