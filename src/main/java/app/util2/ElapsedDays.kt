package app.util2

import app.crash.report.DateUtils

/** Whole days passed since a time stamp (ms), counted by the calendar as DateUtils.getDaysBetween counts them. */
object ElapsedDays {
    @JvmStatic
    fun daysSince(millis: Long?): Long =
        if (millis == null) 0L else DateUtils.getDaysBetween(millis).toLong()
}
