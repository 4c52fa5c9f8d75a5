// Stand-in for com.haibin:calendarview (no registry serves it): the day type of the calendar view.
package com.haibin.calendarview

/** One day: its date, its weekday (0 is Sunday) and the mark that the calendar shows on it. */
class Calendar {
    var year = 0
    var month = 0
    var day = 0
    var week = 0
    var schemeColor = 0
    var scheme: String? = null

    /** The same day in the lunar calendar; this stand-in does no lunar reckoning, so it stays null. */
    var lunarCalendar: Calendar? = null

    /** The day as yyyyMMdd: the key under which marks are given. */
    override fun toString(): String = String.format("%04d%02d%02d", year, month, day)
}
