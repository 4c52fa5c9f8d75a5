// Stand-in for com.haibin:calendarview (no registry serves it): a month view of day cells with a
// selected day, marks, a date range and select and month-change listeners.
package com.haibin.calendarview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Unlike the library's CalendarView, which reads its own XML attributes for colours and custom
 * month and week views and pages between months by swiping, this stub hands attrs only to
 * LinearLayout, shows plain TextView cells in fixed colours, and shows another month only when a
 * day in it is selected through scrollToCalendar or selectDate.
 */
class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface OnCalendarSelectListener {
        fun onCalendarOutOfRange(calendar: Calendar?)

        fun onCalendarSelect(calendar: Calendar?, isClick: Boolean)
    }

    interface OnMonthChangeListener {
        fun onMonthChange(year: Int, month: Int)
    }

    private val today get() = java.util.Calendar.getInstance()
    val curYear: Int get() = today.get(java.util.Calendar.YEAR)
    val curMonth: Int get() = today.get(java.util.Calendar.MONTH) + 1
    val curDay: Int get() = today.get(java.util.Calendar.DAY_OF_MONTH)

    private var minKey = "19000101"
    private var maxKey = "20991231"
    private var schemes: Map<String, Calendar> = emptyMap()
    private var selectListener: OnCalendarSelectListener? = null
    private var monthListener: OnMonthChangeListener? = null
    private var selected = day(curYear, curMonth, curDay)

    /** The cells of six weeks, Sunday first. */
    private val cells = ArrayList<TextView>()

    init {
        orientation = VERTICAL
        addView(row("日一二三四五六".map { it.toString() }.map { label(it) }))
        repeat(6) {
            addView(row(List(7) { label("").also { cell -> cells.add(cell) } }))
        }
        showMonth()
    }

    private fun label(text: String) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
        setPadding(0, 12, 0, 12)
    }

    private fun row(views: List<TextView>) = LinearLayout(context).apply { views.forEach(::addView) }

    private fun day(year: Int, month: Int, day: Int): Calendar {
        val date = java.util.Calendar.getInstance().apply { set(year, month - 1, day) }
        return Calendar().also {
            it.year = year
            it.month = month
            it.day = day
            it.week = date.get(java.util.Calendar.DAY_OF_WEEK) - 1
        }
    }

    private fun showMonth() {
        val first = day(selected.year, selected.month, 1)
        val length = java.util.Calendar.getInstance().apply { set(selected.year, selected.month - 1, 1) }
            .getActualMaximum(java.util.Calendar.DAY_OF_MONTH)
        cells.forEachIndexed { index, cell ->
            val date = index - first.week + 1
            if (date in 1..length) {
                val mark = schemes[day(selected.year, selected.month, date).toString()]
                cell.text = if (mark?.scheme == null) "$date" else "$date\n${mark.scheme}"
                cell.setTextColor(mark?.schemeColor ?: Color.DKGRAY)
                cell.setBackgroundColor(if (date == selected.day) Color.rgb(0x09, 0x84, 0xFE) else Color.TRANSPARENT)
                if (date == selected.day) cell.setTextColor(Color.WHITE)
                cell.setOnClickListener { select(day(selected.year, selected.month, date), true) }
            } else {
                cell.text = ""
                cell.setBackgroundColor(Color.TRANSPARENT)
                cell.setOnClickListener(null)
            }
        }
    }

    private fun select(calendar: Calendar, isClick: Boolean) {
        if (calendar.toString() < minKey || calendar.toString() > maxKey) {
            selectListener?.onCalendarOutOfRange(calendar)
            return
        }
        val monthChanged = calendar.year != selected.year || calendar.month != selected.month
        selected = calendar
        showMonth()
        if (monthChanged) monthListener?.onMonthChange(calendar.year, calendar.month)
        selectListener?.onCalendarSelect(calendar, isClick)
    }

    /** Days outside the given first and last day can't be selected. */
    fun setRange(minYear: Int, minMonth: Int, minDay: Int, maxYear: Int, maxMonth: Int, maxDay: Int) {
        minKey = day(minYear, minMonth, minDay).toString()
        maxKey = day(maxYear, maxMonth, maxDay).toString()
    }

    /** Shows the month of the given day and selects it. */
    fun scrollToCalendar(year: Int, month: Int, day: Int) = select(day(year, month, day), false)

    fun selectDate(year: Int, month: Int, day: Int) = scrollToCalendar(year, month, day)

    /** Marks the days whose yyyyMMdd keys [map] holds. */
    fun setSchemeDate(map: Map<String, Calendar>) {
        schemes = map
        showMonth()
    }

    /** Takes the listener and tells it the day that is selected now. */
    fun setOnCalendarSelectListener(listener: OnCalendarSelectListener?) {
        selectListener = listener
        listener?.onCalendarSelect(selected, false)
    }

    fun setOnMonthChangeListener(listener: OnMonthChangeListener?) {
        monthListener = listener
    }
}
