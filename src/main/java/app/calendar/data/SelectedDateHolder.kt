package app.calendar.data

import androidx.lifecycle.MutableLiveData

/** A day of the calendar; week is 0 for Sunday. */
data class CalendarDate(val year: Int, val month: Int, val day: Int, val week: Int)

/** The day that the calendar has selected, in both reckonings. */
object SelectedDateHolder {
    val selectedDate = MutableLiveData<CalendarDate>()
    val lunarDate = MutableLiveData<CalendarDate>()

    /** The selected day, under the name that the calendar's month arrows read. */
    val currentDate: MutableLiveData<CalendarDate>
        get() = selectedDate
}
