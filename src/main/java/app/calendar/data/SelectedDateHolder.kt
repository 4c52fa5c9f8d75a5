package app.calendar.data

import androidx.lifecycle.MutableLiveData
import app.lifecycle.SingleLiveEvent

/** A day of the calendar; week is 0 for Sunday. */
data class CalendarDate(val year: Int, val month: Int, val day: Int, val week: Int)

/** The day that the calendar has selected, in both reckonings. */
object SelectedDateHolder {
    val selectedDate = MutableLiveData<CalendarDate>()
    val lunarDate = MutableLiveData<CalendarDate>()

    /** A day picked in the date picker, for the calendar page to go to. */
    val dateFeed = SingleLiveEvent<CalendarDate>()

    /** The constellation picked on the calendar page: its name, a space, then its dates. */
    val weekOption = MutableLiveData<String>()

    /** The selected day, under the name that the calendar's month arrows read. */
    val currentDate: MutableLiveData<CalendarDate>
        get() = selectedDate

    val current: CalendarDate?
        get() = selectedDate.value

    fun selectedDate(): CalendarDate? = selectedDate.value

    fun liveValue(): String? = weekOption.value
}
