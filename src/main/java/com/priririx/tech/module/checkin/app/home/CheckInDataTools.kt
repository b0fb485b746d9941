/*
 * Builds the seven-day check-in strip from the server's streak count and last check-in time.
 * buildWrapper first decides whether the streak is still alive and whether today is done. It then
 * lists checked past days before today and unchecked future days after it. addRecords moves one
 * shared Calendar day by day to make "month.day" labels, then walks it back, so each call starts
 * from today.
 */
package com.priririx.tech.module.checkin.app.home

import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.utils.DateUtils
import com.priririx.tech.base.bean.local.CheckInRecord
import com.priririx.tech.base.bean.local.UserCheckInWrapper
import java.util.Calendar
import java.util.Date

class CheckInDataTools {

  companion object {

    fun buildWrapper(successionCount: Int, lastModifyTimeString: String?): UserCheckInWrapper {
      // The streak only counts if the last check-in was today or yesterday
      var checkedToday: Boolean = false
      val successionDays = if (successionCount > 0) {
        val lastModifyTime = lastModifyTimeString.nullToEmpty()
        // A null time goes through nullToEmpty before DateUtils parses it. Any result other than 0
        // or 1 resets the streak to 0. For example, count 5 with a last check-in yesterday gives
        // 1, which keeps 5 with checkedToday false, while a gap of three days gives 0.
        val dateFromToday = DateUtils.daysBetweenFromString(lastModifyTime, Date())
        if (dateFromToday == 0) {
          checkedToday = true
          successionCount
        } else if (dateFromToday == 1) {
          checkedToday = false
          successionCount
        } else {
          checkedToday = false
          0
        }
      } else {
        checkedToday = false
        0
      }

      var records: MutableList<CheckInRecord> = mutableListOf()
      // The calendar starts at the current moment, so the labels count from today.
      val calendar = Calendar.getInstance()
      // Seven records in total: checked days before today, today, then unchecked days after today
      when (successionDays) {
        0 -> {
          records.add(CheckInRecord("今日"))
          addRecords(records, 6, 1, false, calendar)
        }
        1 -> {
          if (checkedToday) {
            records.add(CheckInRecord("今日", true))
            addRecords(records, 6, 1, false, calendar)
          } else {
            records = addRecords(records, 1, -1, true, calendar)
            records.add(CheckInRecord("今日"))
            addRecords(records, 5, 1, false, calendar)
          }
        }
        // With a streak of 2 checked today, today is one of the two days, so only yesterday is
        // added as checked before it, plus 5 future days, which makes 7. If today is not checked
        // yet, 2 past days and 4 future days are used instead.
        2 -> {
          if (checkedToday) {
            records = addRecords(records, 1, -1, true, calendar)
            records.add(CheckInRecord("今日", true))
            addRecords(records, 5, 1, false, calendar)
          } else {
            records = addRecords(records, 2, -1, true, calendar)
            records.add(CheckInRecord("今日"))
            addRecords(records, 4, 1, false, calendar)
          }
        }
        3 -> {
          if (checkedToday) {
            records = addRecords(records, 2, -1, true, calendar)
            records.add(CheckInRecord("今日", true))
            addRecords(records, 4, 1, false, calendar)
          } else {
            records = addRecords(records, 3, -1, true, calendar)
            records.add(CheckInRecord("今日"))
            addRecords(records, 3, 1, false, calendar)
          }
        }
        else -> {
          // Streaks longer than 3 show only the last three past days. For a streak of 10 checked
          // today, that gives three checked past days, today checked, and three future days.
          records = addRecords(records, 3, -1, true, calendar)
          records.add(CheckInRecord("今日", checkedToday))
          addRecords(records, 3, 1, false, calendar)
        }
      } // end when
      return UserCheckInWrapper(checkedToday, successionDays, records)
    }

    /**
     * With offsets -1, each step goes one day back and is inserted at the front, so the earliest
     * date ends up first. From March 10, two steps give "3.8", "3.9", then the existing items.
     * With offsets 1, each step appends. The same list is changed and returned.
     */
    private fun addRecords(records: MutableList<CheckInRecord>, addDays: Int, offsets: Int, checked: Boolean, calendar: Calendar): MutableList<CheckInRecord> {
      (0 until addDays).map {
        calendar.add(Calendar.DAY_OF_MONTH, offsets)
        if (offsets < 0) {
          records.add(0, CheckInRecord(formatDateKey(calendar), checked))
        } else {
          records.add(CheckInRecord(formatDateKey(calendar), checked))
        }
      }
      // Restore the calendar to its original date
      (0 until addDays).map {
        calendar.add(Calendar.DAY_OF_MONTH, -offsets)
      }
      return records
    }

    private fun formatDateKey(calendar: Calendar): String {
      // Calendar.MONTH is zero-based, hence the +1. March 9 becomes "3.9", with no zero padding.
      return formatDateKey(calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
    }

    private fun formatDateKey(month: Int, day: Int): String {
      return "$month.$day"
    }
  }
}
