/*
 * Runs as a WorkManager job. When isNetworkAllowed is false and the session is empty, it refreshes
 * the session and schedules itself again, with a delay that grows as a shared attempt counter
 * rises. If a session exists or the network is allowed, it only logs. Outside callers start the
 * chain with enqueue. Both paths submit under the same unique work name with REPLACE, so a new
 * request takes the place of any pending one.
 */
package com.tz.gg.appproxy.at.work

import swipeBackLayout.ByteDecoder.StringDecoder

import android.content.Context

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import java.util.concurrent.TimeUnit

import app.codec.base64.Base64Decoder
import app.platform.core.common.di.registry.AppRegistry
import app.config.api.base.guard.isNetworkAllowed
import app.platform.core.common.log.impl.AppLogger
import app.session.auth.SessionStore

class ATOnlineUpdateWork(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    override fun doWork(): Result {
        try {
            if (!isNetworkAllowed()) {
                if (SessionStore.getSession() != SessionStore.EMPTY_SESSION) {
                    AppLogger.log(
                        Base64Decoder.decode(byteArrayOf(), 4),
                        Base64Decoder.decode(byteArrayOf(), 183)
                    )
                } else {
                    SessionStore.refreshSession()
                    // The counter lives in the companion object, so it is shared across runs
                    // within one process. It starts at 1, so the first reschedule already sees 2.
                    updateAttempts++
                    val baseAppComponent = AppRegistry.baseAppComponent
                    val application = baseAppComponent.application

                    // 重试次数越多，间隔越长
                    val delay = if (updateAttempts < 10) {
                        60L
                    } else if (updateAttempts < 50) {
                        120L
                    } else {
                        600L
                    }

                    val info = OneTimeWorkRequest.Builder(ATOnlineUpdateWork::class.java).setInitialDelay(delay, TimeUnit.SECONDS).build()
                    WorkManager.getInstance(application).enqueueUniqueWork(
                        StringDecoder.decode(byteArrayOf(), 8),
                        ExistingWorkPolicy.REPLACE,
                        info
                    )
                }
            } else {
                AppLogger.log(
                    StringDecoder.decode(byteArrayOf(), 6),
                    StringDecoder.decode(byteArrayOf(), 44)
                )
            }
        } catch (e: Exception) {
            val tag = Base64Decoder.decode(byteArrayOf(), 136)
            e.printStackTrace()
            AppLogger.logError(tag, e.toString())
        }
        // Success is returned even after a caught exception, so WorkManager does not retry on its
        // own. Only the explicit re-enqueue repeats the job.
        return Result.success()
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 191)
        }

        @JvmField
        var updateAttempts = 1

        fun enqueue(context: Context, delay: Long) {
            val info = OneTimeWorkRequest.Builder(ATOnlineUpdateWork::class.java).setInitialDelay(delay, TimeUnit.SECONDS).build()
            WorkManager.getInstance(context).enqueueUniqueWork(
                StringDecoder.decode(byteArrayOf(), 8),
                ExistingWorkPolicy.REPLACE,
                info
            )
        }
    }
}
