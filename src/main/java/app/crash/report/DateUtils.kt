/*
 * Counts calendar days between a given time and now, and formats dates with a pattern.
 * getDaysBetween puts the two instants in order, then either subtracts day-of-year numbers within
 * one year or adds a partial first year, full middle years and the day-of-year of the last year.
 */
package app.crash.report

import app.codec.base64.Base64Decoder
import swipeBackLayout.codec.Base64ByteDecoder
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.text.SimpleDateFormat

object DateUtils {

    // Decoded once when the class loads; the results are not kept
    init {
        Base64ByteDecoder.decodeString(byteArrayOf(), 8)
        Base64ByteDecoder.decodeString(byteArrayOf(), 100)
        Base64Decoder.decodeWithKey(byteArrayOf(), 232)
        Base64Decoder.decodeWithKey(byteArrayOf(), 79)
        Base64Decoder.decodeWithKey(byteArrayOf(), 102)
        Base64Decoder.decodeWithKey(byteArrayOf(), 236)
    }

    /**
     * The result is never negative, and startTime may lie before or after now because the two are
     * swapped to keep start first. Only calendar dates in the default time zone count, not elapsed
     * hours.
     */
    fun getDaysBetween(startTime: Long): Int {
        var start = startTime
        var end = Date().time

        // Ensure start is before end
        if (start >= end) {
            val temp = start
            start = end
            end = temp
        }

        val startCalendar = Calendar.getInstance()
        val endCalendar = Calendar.getInstance()

        startCalendar.timeInMillis = start
        endCalendar.timeInMillis = end

        val startYear = startCalendar.get(Calendar.YEAR)
        val endYear = endCalendar.get(Calendar.YEAR)

        // Example: start on day 360 of 2023 and end on day 10 of 2025 give 365-360=5, then 366 for
        // leap 2024, then 10, for 381 in all.
        if (endYear > startYear) {
            val startDayOfYear = startCalendar.get(Calendar.DAY_OF_YEAR)
            val endDayOfYear = endCalendar.get(Calendar.DAY_OF_YEAR)

            var totalDays = 0

            // Loop through each year between start and end
            for (year in startYear..endYear) {
                totalDays += when (year) {
                    startYear -> {
                        // The first year counts only the days left after the start date, so the
                        // start day itself is not counted.
                        val daysInYear = if (GregorianCalendar().isLeapYear(startYear)) 366 else 365
                        daysInYear - startDayOfYear
                    }
                    endYear -> {
                        endDayOfYear
                    }
                    else -> {
                        if (GregorianCalendar().isLeapYear(year)) 366 else 365
                    }
                }
            }
            return totalDays
        } else if (endYear == startYear) {
            val startDayOfYear = startCalendar.get(Calendar.DAY_OF_YEAR)
            val endDayOfYear = endCalendar.get(Calendar.DAY_OF_YEAR)
            return endDayOfYear - startDayOfYear
        }

        // Reached only when the end year is below the start year after the swap.
        return 0
    }

    // The date written with the given pattern (SimpleDateFormat, the device's locale).
    @JvmStatic
    fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}
