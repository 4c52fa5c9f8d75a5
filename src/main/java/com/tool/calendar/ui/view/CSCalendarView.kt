/*
 * Builds a month calendar widget by inflating a data-bound layout, wiring its left, right and
 * today image buttons to onClick, and bounding the inner calendar to a fixed year range. Month
 * navigation starts from the page date held in SelectedDateHolder rather than from the inner view,
 * then scrolls the inner calendar to the adjacent month. Selection and month-change events go to
 * listener objects that receive this view. During init, colored scheme markers are built with
 * getSchemeCalendar2 and handed to the calendar in one setSchemeDate call.
 */
package com.tool.calendar.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.calendar.main.R
import app.calendar.binding.CalendarMainBinding
import app.feature.calendar.home.SelectedDateHolder
import app.calendar.listeners.view.CalendarMonthChangeListener
import app.calendar.listeners.view.CalendarSelectListener
import app.debug.EventDispatcher
import com.haibin.calendarview.Calendar
import java.util.HashMap

class CSCalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_STYLE) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * Assigned in init before any click listener is attached, so onClick and changeMonth can use
     * it without a lateinit failure.
     */
    lateinit var mBinding: CalendarMainBinding

    companion object {
        const val DEFAULT_STYLE = 0
    }

    /**
     * Dispatches by identity against the three bound image views; clicks from any other view are
     * ignored.
     */
    override fun onClick(v: View?) {
        if (v == mBinding.leftImage) {
            changeMonth(false)
        } else if (v == mBinding.rightImage) {
            changeMonth(true)
        } else if (v == mBinding.todayImage) {
            EventDispatcher.onError("Z_calendar_today_click")
            val curYear = mBinding.calendarView.curYear
            val curMonth = mBinding.calendarView.curMonth
            val curDate = mBinding.calendarView.curDay
            // Scrolls back to the day the inner calendar reports as its current date.
            mBinding.calendarView.scrollToCalendar(curYear, curMonth, curDate)
        }
    }

    /**
     * true moves one month forward and false one month back, wrapping across years: month 1 going
     * back gives month 12 of year minus one, and month 12 going forward gives month 1 of year plus
     * one.
     */
    fun changeMonth(boolean: Boolean) {
        // Throws if the holder has no value yet, so this must only run after a date has been
        // published there.
        val pageDate = SelectedDateHolder.currentDate.value!!
        var month = pageDate.month
        var year = pageDate.year
        // The first of the month is the target unless the target month is the current one.
        var day = 1
        if (!boolean) {
            if (month == 1) {
                year--
                month = 12
            } else {
                month--
            }
        } else {
            if (month == 12) {
                year++
                month = 1
            } else {
                month++
            }
        }
        val curYear = mBinding.calendarView.curYear
        val curMonth = mBinding.calendarView.curMonth
        val curDate = mBinding.calendarView.curDay
        // When the target is the current year and month, the current day is chosen instead, so
        // navigating back to it lands on today.
        if (month == curMonth && curYear == year) {
            day = curDate
        }
        mBinding.calendarView.scrollToCalendar(year, month, day)
    }

    init {
        // Attaches the inflated layout to this view; the binding must exist before the listeners
        // below reference its children.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.layout_calendar, this, true);
        mBinding.leftImage.setOnClickListener(this)
        mBinding.rightImage.setOnClickListener(this)
        mBinding.todayImage.setOnClickListener(this)

        // Sets the first and last days the inner calendar covers.
        mBinding.calendarView.setRange(1900, 1, 1, 2100, 12, 31)
        mBinding.calendarView.setOnCalendarSelectListener(CalendarSelectListener(this))
        mBinding.calendarView.setOnMonthChangeListener(CalendarMonthChangeListener(this))
        mBinding.calendarView.curYear
        mBinding.calendarView.curMonth
        // Collects all scheme markers so they are applied together at the end of init.
        val map: MutableMap<String, Calendar> = HashMap()
        val restColor = resources.getColor(R.color.color_23A548)
        val workColor = resources.getColor(R.color.color_E53F36)

        // The outer loop covers a single year; every month and day inside it is fixed.
        for (year in 2021..2021) {
            for (date in 1..3) {
                // Each entry is keyed by the toString form of a second Calendar built with the
                // same fields; a later put for the same key replaces an earlier one.
                map[getSchemeCalendar2(year, 1, date, restColor, "休").toString()] = getSchemeCalendar2(year, 1, date, restColor, "休")
            }
            map[getSchemeCalendar2(year, 2, 7, workColor, "班").toString()] = getSchemeCalendar2(year, 2, 7, workColor, "班")
            map[getSchemeCalendar2(year, 2, 20, workColor, "班").toString()] = getSchemeCalendar2(year, 2, 20, workColor, "班")

            for (date in 11..17) {
                map[getSchemeCalendar2(year, 2, date, restColor, "休").toString()] = getSchemeCalendar2(year, 2, date, restColor, "休")
            }

            for (date in 3..5) {
                map[getSchemeCalendar2(year, 4, date, restColor, "休").toString()] = getSchemeCalendar2(year, 4, date, restColor, "休")
            }

            map[getSchemeCalendar2(year, 4, 25, workColor, "班").toString()] = getSchemeCalendar2(year, 4, 25, workColor, "班")

            map[getSchemeCalendar2(year, 5, 8, workColor, "班").toString()] = getSchemeCalendar2(year, 5, 8, workColor, "班")
            for (date in 1..5) {
                map[getSchemeCalendar2(year, 5, date, restColor, "休").toString()] = getSchemeCalendar2(year, 5, date, restColor, "休")
            }

            for (date in 12..14) {
                map[getSchemeCalendar2(year, 6, date, restColor, "休").toString()] = getSchemeCalendar2(year, 6, date, restColor, "休")
            }

            map[getSchemeCalendar2(year, 9, 18, workColor, "班").toString()] = getSchemeCalendar2(year, 9, 18, workColor, "班")
            for (date in 19..21) {
                map[getSchemeCalendar2(year, 9, date, restColor, "休").toString()] = getSchemeCalendar2(year, 9, date, restColor, "休")
            }

            map[getSchemeCalendar2(year, 9, 26, workColor, "班").toString()] = getSchemeCalendar2(year, 9, 26, workColor, "班")

            map[getSchemeCalendar2(year, 10, 9, workColor, "班").toString()] = getSchemeCalendar2(year, 10, 9, workColor, "班")
            for (date in 1..7) {
                map[getSchemeCalendar2(year, 10, date, restColor, "休").toString()] = getSchemeCalendar2(year, 10, date, restColor, "休")
            }
        }
        // Hands every collected marker to the calendar in one call after the loop.
        mBinding.calendarView.setSchemeDate(map)
    }

    /**
     * Builds a marker Calendar for one day; color becomes its scheme color and day_text becomes
     * the scheme text shown for that day.
     */
    fun getSchemeCalendar2(year: Int, month: Int, day: Int, color: Int, day_text: String): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color //如果单独标记颜色、则会使用这个颜色
        calendar.scheme = day_text
        return calendar
    }
}
