/*
 * Shows a platform date picker in a dialog, starting at the given date. Confirm closes it and
 * passes the picked day to the listener as a ChineseCalendar, always with isLunar false.
 */
package com.github.zenreren.android.core.views.timepicker

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import com.github.zenreren.android.core.R
import java.util.Calendar
import java.util.Date

/**
 * 选择公历日期的对话框，初始显示[date]，确定时回调选中的日期
 */
class DatePickerDialog(context: Context, private val date: Date) : Dialog(context) {

    interface OnDatePickListener {
        fun onDatePicked(isLunar: Boolean, chineseCalendar: ChineseCalendar)
    }

    private var onDatePickListener: OnDatePickListener? = null

    fun setOnDatePickListener(listener: OnDatePickListener) {
        onDatePickListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_date_picker)
        val picker = findViewById<DatePicker>(R.id.datePickerView)
        // Split into fields in the default time zone, so the starting day follows local time.
        val calendar = Calendar.getInstance().apply { time = date }
        picker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        findViewById<View>(R.id.cancelBtn).setOnClickListener { dismiss() }
        findViewById<View>(R.id.confirmBtn).setOnClickListener {
            dismiss()
            // picker.month counts from zero like the calendar's month, so it is passed on
            // unchanged; with no listener set, the pick is dropped.
            onDatePickListener?.onDatePicked(false, ChineseCalendar(picker.year, picker.month, picker.dayOfMonth))
        }
    }
}
