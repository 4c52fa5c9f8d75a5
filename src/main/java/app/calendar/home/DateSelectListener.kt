/*
 * Turns a date picked in the picker into a CalendarDate and posts it on the shared
 * SelectedDateHolder feed. It then logs the date's milliseconds and shows the date as a toast in
 * the fragment's context.
 */
package app.calendar.home

import app.lifecycle.SingleLiveEvent
import android.util.Log
import android.view.View
import android.widget.Toast
import com.tool.calendar.ui.CalendarFragment
import app.picker.listener.TimeSelectListener
import app.calendar.model.CalendarDate
import app.calendar.model.SelectedDateHolder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DateSelectListener(val fragment: CalendarFragment) : TimeSelectListener {
    override fun onTimeSelect(date: Date, v: View?) {
        val requestCode = CalendarFragment.requestCode
        // The calendar uses the default time zone, so the fields read below are local values.
        val calendar = Calendar.getInstance()
        calendar.time = date
        val current = SelectedDateHolder.current
        val feed: SingleLiveEvent<CalendarDate> = SelectedDateHolder.dateFeed
        // Calendar.MONTH counts from 0 and DAY_OF_WEEK from 1 (Sunday), so January is posted as
        // month 1 and Sunday as weekday 0.
        feed.postValue(
            CalendarDate(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.DAY_OF_WEEK) - 1
            )
        )
        val context = fragment.context
        Log.d("getTime()", "choice date millis: " + date.time)
        Toast.makeText(
            context,
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date),
            Toast.LENGTH_SHORT
        ).show()
    }
}
