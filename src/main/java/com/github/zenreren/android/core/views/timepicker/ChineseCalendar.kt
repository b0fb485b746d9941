/*
 * Holds a picked Gregorian date; clear() first zeroes the time fields so only the date remains.
 */
package com.github.zenreren.android.core.views.timepicker

import java.util.GregorianCalendar
import java.util.Locale

/**
 * 日期选择的结果，按公历年月日保存（month从0开始）
 */
class ChineseCalendar(year: Int, month: Int, dayOfMonth: Int) :
    GregorianCalendar(Locale.CHINA) {

    init {
        clear()
        set(year, month, dayOfMonth)
    }
}
