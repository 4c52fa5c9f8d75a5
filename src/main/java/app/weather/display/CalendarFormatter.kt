package app.weather.display

import java.util.Calendar
import java.util.Date

/** Texts for dates, wind and air quality as the weather pages show them. */
object CalendarFormatter {

    private val weekDays = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    private val directions = arrayOf("北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风")

    /** Upper bounds in km/h of Beaufort levels 0 to 11; faster is level 12. */
    private val levelSpeeds = doubleArrayOf(1.0, 6.0, 12.0, 20.0, 29.0, 39.0, 50.0, 62.0, 75.0, 89.0, 103.0, 118.0)

    /** The ultraviolet text for each index from 0. */
    val uvLevels = listOf("无", "很弱", "弱", "中等", "强", "很强")

    /** The weekday; with [relative], today, tomorrow and the day after are named instead. */
    fun format(calendar: Calendar, relative: Boolean): String {
        if (relative) {
            // Counted in calendar days, as the app's own day checks are: a day whose clocks change isn't 24 hours.
            val day = Calendar.getInstance()
            for (name in arrayOf("今天", "明天", "后天")) {
                if (day[Calendar.YEAR] == calendar[Calendar.YEAR] && day[Calendar.DAY_OF_YEAR] == calendar[Calendar.DAY_OF_YEAR]) return name
                day.add(Calendar.DAY_OF_YEAR, 1)
            }
        }
        return weekDays[calendar.get(Calendar.DAY_OF_WEEK) - 1]
    }

    fun formatDay(calendar: Calendar, relative: Boolean): String = format(calendar, relative)

    fun format(date: Date, pattern: String): String = app.anim.fly.DateUtils.format2(date, pattern)

    /** The eight-point direction the wind blows from, given in degrees clockwise from north. */
    fun windDirectionText(direction: Double): String {
        val sector = Math.floorMod(Math.round(direction / 45.0).toInt(), 8)
        return directions[sector]
    }

    /** The Beaufort level of a wind speed in km/h. */
    fun windLevel(speed: Double): Int {
        val level = levelSpeeds.indexOfFirst { speed < it }
        return if (level < 0) 12 else level
    }

    fun windText(speed: Double): String = "${windLevel(speed)}级"

    /** The band of China's air quality index. */
    fun airQualityText(aqi: Int): String = when {
        aqi <= 50 -> "优"
        aqi <= 100 -> "良"
        aqi <= 150 -> "轻度污染"
        aqi <= 200 -> "中度污染"
        aqi <= 300 -> "重度污染"
        else -> "严重污染"
    }

    object SceneRecord {
        /** The lowest and the highest of the temperatures. */
        fun temperatureRange(temperatures: List<Int>): Pair<Int, Int> =
            (temperatures.minOrNull() ?: 0) to (temperatures.maxOrNull() ?: 0)
    }
}
