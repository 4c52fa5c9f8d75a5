/*
 * Schedules one-time WorkManager jobs for weather refresh and city location refresh, each under
 * its own unique name so that a new request replaces the earlier one. Both jobs need a connected
 * network and wait at least five seconds before running.
 */
package app.weather.location.work

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.log.AppLogger
import com.dn.cxs.dragonking.weather.work.CityLocationUpdateWork
import com.dn.cxs.dragonking.weather.work.WeatherUpdaterWork
import java.util.concurrent.TimeUnit

object WeatherWorkScheduler {
    fun enqueueWeatherUpdate(context: Context, delaySeconds: Long) {
        // Delays under five seconds are raised to five: 0 or 3 becomes 5, while 30 stays 30.
        val delay = if (delaySeconds < 5) 5L else delaySeconds

        val logger = AppLogger.getLogger("upt:we")

        val netConn = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // Failed runs retry with linear backoff starting at 10 seconds, so the waits are 10 s, 20
        // s, 30 s and so on.
        val workRequest = OneTimeWorkRequestBuilder<WeatherUpdaterWork>()
            .setInitialDelay(delay, TimeUnit.SECONDS)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 1000L * 10, TimeUnit.MILLISECONDS)
            .setConstraints(netConn)
            .addTag("upt:we")
            .build()

        // get() blocks the calling thread until WorkManager returns the work records stored under
        // this unique name.
        val existWorkInfo = WorkManager.getInstance(context).getWorkInfosForUniqueWork("upt:we").get()
        if (!existWorkInfo.isNullOrEmpty()) {
            existWorkInfo.forEach {
                logger.info("exist work: ${it.id}, ${it.state}")
            }
            // Drop finished work records before the work is replaced
            WorkManager.getInstance(context).pruneWork()
        }

        // REPLACE cancels any pending or running work with this name and queues the new request in
        // its place.
        val operation = WorkManager.getInstance(context).enqueueUniqueWork("upt:we", ExistingWorkPolicy.REPLACE, workRequest)
        logger.info("update work enqueue. [${delay}s](${operation.state.value})")
    }

    fun enqueueLocationUpdate(context: Context, delaySeconds: Long) {
        val logger = AppLogger.getLogger("WeatherService:loc")
        logger.info("requestUpdateLocation start:$delaySeconds")
        val delay = if (delaySeconds < 5) 5L else delaySeconds
        val netConn = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        // Location retries back off linearly from 60 seconds, and no finished records are pruned
        // before the request is enqueued.
        val updateRequest = OneTimeWorkRequestBuilder<CityLocationUpdateWork>()
            .setInitialDelay(delay, TimeUnit.SECONDS)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 60L, TimeUnit.SECONDS)
            .setConstraints(netConn)
            .addTag("WeatherService:loc")
            .build()

        WorkManager.getInstance(context).enqueueUniqueWork("WeatherService:loc", ExistingWorkPolicy.REPLACE, updateRequest)
        logger.info("update location enqueue. [${delaySeconds}s], [${delaySeconds / 60}m]")
    }
}
