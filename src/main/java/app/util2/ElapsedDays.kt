package app.util2

import java.util.concurrent.TimeUnit

/** Whole days passed since a time stamp (ms). */
object ElapsedDays {
    @JvmStatic
    fun daysSince(millis: Long?): Long =
        if (millis == null) 0L else TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - millis)
}
