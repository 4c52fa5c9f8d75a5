/*
 * Turns the calendar widget's date selection into shared state. It publishes the lunar date and
 * the Gregorian date into SelectedDateHolder, then shows or hides the "today" icon depending on
 * whether the selection is today. Out-of-range dates are ignored.
 */
package app.calendar.listeners.view

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.tool.calendar.ui.view.CSCalendarView
import android.view.View
import app.base.common.util.log.AppLogger
import app.calendar.data.CalendarDate
import app.calendar.data.SelectedDateHolder

class CalendarSelectListener(
    private val calendarView: CSCalendarView
) : CalendarView.OnCalendarSelectListener {
    override fun onCalendarOutOfRange(calendar: Calendar?) {}

    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        // With a null calendar these log lines print "null", and the whole method then changes
        // nothing.
        AppLogger.log("选择日期-->${calendar?.day}--周--${calendar?.week}")
        AppLogger.log("选择日期-弄里->${calendar?.lunarCalendar?.day}--周--${calendar?.lunarCalendar?.month}")
        // The lunar date is published only when the widget supplies lunar data, and it is always
        // overwritten without comparison.
        calendar?.lunarCalendar?.let { lunar ->
            SelectedDateHolder.lunarDate.value = CalendarDate(lunar.year, lunar.month, lunar.day, lunar.week)
        }
        if (calendar != null) {
            val year = calendar.year
            val month = calendar.month
            val day = calendar.day
            val week = calendar.week
            val liveData = SelectedDateHolder.selectedDate
            val currentValue = liveData.value
            // The Gregorian date is replaced only when year, month, day or week differs, so
            // reselecting the same day leaves the holder untouched.
            if (currentValue == null || currentValue.year != year || currentValue.month != month || currentValue.day != day || currentValue.week != week) {
                liveData.value = CalendarDate(year, month, day, week)
            }
            val dateValue = liveData.value
            if (dateValue != null) {
                // Week is ignored here. If the stored year, month and day equal the widget's
                // current date, the icon hides. Selecting the next day differs by one in day, so
                // the icon shows.
                if (dateValue.year == calendarView.mBinding.calendarView.curYear &&
                    dateValue.month == calendarView.mBinding.calendarView.curMonth &&
                    dateValue.day == calendarView.mBinding.calendarView.curDay) {
                    calendarView.mBinding.todayImage.visibility = View.GONE
                } else {
                    calendarView.mBinding.todayImage.visibility = View.VISIBLE
                }
            }
        }
    }
}
