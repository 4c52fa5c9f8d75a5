package com.tool.calendar.data.entity

/**
 * The almanac of one day: its lunar date (as "辛丑年 腊月初一") and what suits and doesn't suit
 * the day, each a list of words split by spaces.
 */
data class YellowCalendarEntity(val yinli: String? = null, val yi: String? = null, val ji: String? = null) {

    /** The lunar month and day, without the year. */
    fun formatYinli(): String = yinli.orEmpty().substringAfter(' ')

    fun formatYi(): List<String> = words(yi)

    fun formatJi(): List<String> = words(ji)

    private fun words(text: String?): List<String> = text.orEmpty().split(' ').filter { it.isNotBlank() }
}
