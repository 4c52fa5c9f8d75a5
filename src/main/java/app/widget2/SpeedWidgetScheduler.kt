/*
 * Schedules one pending speed widget update through WorkManager, behind a global on/off switch.
 */
package app.widget2

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.codec.base64.Base64Decoder
import com.vellafen.wifispeed.widget.speed.SpeedWidgetUpdaterWork
import java.util.concurrent.TimeUnit

object SpeedWidgetScheduler {

    /**
     * Starts false, so enqueueUpdate does nothing until a caller sets it to true.
     */
    @JvmField
    var enabled = false

    @JvmStatic
    fun enqueueUpdate(context: Context, delay: Long) {
        if (!enabled) {
            return
        }
        // The delay is in seconds; a delay of zero or less builds the request with no initial
        // delay.
        val request = OneTimeWorkRequest.Builder(SpeedWidgetUpdaterWork::class.java).run {
            if (delay > 0) {
                setInitialDelay(delay, TimeUnit.SECONDS)
            } else {
                this
            }
        }.build()
        // Unique work with REPLACE cancels any pending request under the same name, so rapid calls
        // collapse into the latest one.
        WorkManager
            .getInstance(context)
            .enqueueUniqueWork(
                Base64Decoder.decode(byteArrayOf(), 55),
                ExistingWorkPolicy.REPLACE,
                request
            )
    }

}
