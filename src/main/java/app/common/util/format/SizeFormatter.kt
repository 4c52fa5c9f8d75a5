package app.common.util.format

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Formats a record's time stamp (milliseconds) as a date and time.
object SizeFormatter {
    @JvmStatic
    fun formatTime(millis: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(millis))
}
