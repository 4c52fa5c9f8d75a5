package app.picker.listener

import android.view.View
import java.util.Date

/** Hears the day that the date picker confirms; [v] is the picker's view. */
interface TimeSelectListener {
    fun onTimeSelect(date: Date, v: View?)
}
