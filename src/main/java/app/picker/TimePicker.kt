package app.picker

import android.app.Dialog
import android.content.Context
import android.icu.util.ChineseCalendar
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import app.picker.listener.LayoutListener
import app.picker.listener.TimeSelectListener
import app.ui.res.ViewIds
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/**
 * A dialog over a day wheel. The wheel reads as a Gregorian or, after [setLunarCalendar], a lunar
 * date; [confirm] hands the listener the Gregorian day either way. [layoutListener] wires the
 * buttons of [layoutId], which holds the wheel as date_picker.
 */
class TimePicker(
    context: Context,
    layoutId: Int,
    layoutListener: LayoutListener,
    private val listener: TimeSelectListener
) {
    val view: View = LayoutInflater.from(context).inflate(layoutId, null)
    private val wheel: DatePicker = view.findViewById(ViewIds.date_picker)
    private val dialog = Dialog(context).apply { setContentView(view) }

    private var isLunarCalendar = false

    /** The lunar year and month on the wheel when they are a leap month, which the wheel can't show. */
    private var leapMonth: Pair<Int, Int>? = null

    /** A lunar 29th or 30th past the end of the wheel's February, which the month's last day stands for until the wheel turns. */
    private var dayPastEnd: Int? = null

    init {
        layoutListener.bindViews(view)
        wheel.init(wheel.year, wheel.month, wheel.dayOfMonth) { _, _, _, _ -> dayPastEnd = null }
    }

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()

    /** Puts the wheel on [date], read in the wheel's reckoning. */
    fun setDate(date: Date) {
        if (isLunarCalendar) {
            val calendar = ChineseCalendar(date)
            val year = calendar.get(ChineseCalendar.EXTENDED_YEAR) - LUNAR_YEAR_OFFSET
            val month = calendar.get(ChineseCalendar.MONTH)
            val day = calendar.get(ChineseCalendar.DAY_OF_MONTH)
            val last = GregorianCalendar(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH)
            leapMonth = if (calendar.get(ChineseCalendar.IS_LEAP_MONTH) == 1) year to month else null
            wheel.updateDate(year, month, minOf(day, last))
            dayPastEnd = day.takeIf { it > last }
        } else {
            val calendar = Calendar.getInstance().apply { time = date }
            wheel.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        }
    }

    fun confirm() = listener.onTimeSelect(date(), view)

    /** Reads the wheel in the other reckoning; the day it shows stays the same day. */
    fun setLunarCalendar(lunar: Boolean) {
        if (lunar == isLunarCalendar || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return
        val day = date()
        isLunarCalendar = lunar
        setDate(day)
    }

    private fun date(): Date {
        if (!isLunarCalendar) {
            return Calendar.getInstance().apply { set(wheel.year, wheel.month, wheel.dayOfMonth, 0, 0, 0) }.time
        }
        val calendar = ChineseCalendar()
        calendar.clear()
        calendar.set(ChineseCalendar.EXTENDED_YEAR, wheel.year + LUNAR_YEAR_OFFSET)
        calendar.set(ChineseCalendar.MONTH, wheel.month)
        if (leapMonth == wheel.year to wheel.month) calendar.set(ChineseCalendar.IS_LEAP_MONTH, 1)
        calendar.set(ChineseCalendar.DAY_OF_MONTH, dayPastEnd ?: wheel.dayOfMonth)
        return calendar.time
    }

    companion object {
        /** A lunar year's extended number less the Gregorian year that it begins in. */
        private const val LUNAR_YEAR_OFFSET = 2637
    }
}
