package app.calendar.home.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One row of the calendar page: its type (0 month, 1 almanac, 2 constellation, 3 ad, 4 knowledge
 * tips) and what the row shows, null until it is known.
 */
class CalendarItemEntity(override val itemType: Int, val data: Any? = null) : MultiItemEntity
