/*
 * Implements the calendar's month-change callback with an empty body, so month changes trigger
 * nothing here.
 */
package app.calendar.listeners.view

import com.haibin.calendarview.CalendarView
import com.tool.calendar.ui.view.CSCalendarView

class CalendarMonthChangeListener(private val calendarView: CSCalendarView) : CalendarView.OnMonthChangeListener {
    override fun onMonthChange(year: Int, month: Int) {}
}
