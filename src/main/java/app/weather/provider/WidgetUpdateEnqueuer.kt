/*
 * Schedules widget refreshes as one-off WorkManager jobs under a single unique name. Because each
 * call replaces any pending job with that name, a burst of calls collapses into the latest
 * request, and its delay starts again.
 */
package app.weather.provider

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.common.log.Logger
import com.dn.cxs.dragonking.weather.work.WidgetUpdaterWork
import java.util.concurrent.TimeUnit

/**
 * 将小组件更新任务加入 WorkManager 队列
 */
class WidgetUpdateEnqueuer(
    private val appContext: Context
) {
    /**
     * A delaySeconds of 0 or less skips the initial delay.
     */
    fun enqueue(delaySeconds: Long = 2L) {
        // 防抖：同一个唯一名只保留最新一次
        val request = OneTimeWorkRequestBuilder<WidgetUpdaterWork>()
            .apply {
                if (delaySeconds > 0) setInitialDelay(delaySeconds, TimeUnit.SECONDS)
            }
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                10000, TimeUnit.MILLISECONDS
            )
            .addTag(TAG)
            .build()

        // With REPLACE, three calls made within 2 s give a single run about 2 s after the last
        // call.
        WorkManager.getInstance(appContext).enqueueUniqueWork(
            TAG,
            ExistingWorkPolicy.REPLACE, // 关键：同名替换，保持防抖效果
            request
        )

        Logger.tagged(TAG).info("enqueued widget update [${delaySeconds}s]")
    }

    companion object {
        private const val TAG = "upt:widget"
    }
}
