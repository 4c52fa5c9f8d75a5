/*
 * Each change stops the refresh indicator, then a success schedules a one-time
 * DirectUpdateNotificationWork, loading does nothing and any other state shows the result's error.
 */
package app.home.location

import androidx.lifecycle.Observer
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.databinding2.ScrollLayoutBinding
import com.dn.cxs.dragonking.weather.work.DirectUpdateNotificationWork
import java.util.concurrent.TimeUnit
import common.data.result.ApiResult
import common.log.AppLogger

class NotificationWorkObserver<T>(
    private val fragment: BaseHomeFragment<*>
) : Observer<T> {

    override fun onChanged(value: T) {
        // Throws ClassCastException if the value is not an ApiResult.
        value as ApiResult<*>
        val binding = fragment.binding as ScrollLayoutBinding
        binding.refreshing.isRefreshing = false
        when {
            value.isSuccess -> {
                // Work starts after 1 second; if it asks to retry, WorkManager waits with linear
                // backoff from 15 seconds.
                val req = OneTimeWorkRequest.Builder(DirectUpdateNotificationWork::class.java)
                    .setInitialDelay(1, TimeUnit.SECONDS)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 15, TimeUnit.SECONDS)
                    .build()
                // The unique name with REPLACE cancels any pending or running work under that name
                // before enqueuing this request, so quick successive successes keep only the
                // newest.
                WorkManager.getInstance(fragment.requireContext()).enqueueUniqueWork("upt:notify", ExistingWorkPolicy.REPLACE, req)
                AppLogger.tag("upt:notify").info("enqueue update notification work. [1s]")
            }
            value.isLoading -> { }
            else -> value.showError()
        }
    }
}
