/*
 * Updates the weather notification when run by WorkManager. The update is launched in a global
 * coroutine with no dispatcher given.
 */
package com.dn.cxs.dragonking.weather.work

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import shared.base.common.lib.util.log.AppLogger
import app.weather.provider.WeatherNotification

class DirectUpdateNotificationWork(appContext: Context, workerParams: WorkerParameters)
    : ListenableWorker(appContext, workerParams) {
    override fun startWork(): ListenableFuture<Result> {
        AppLogger.getLogger("upt:notify").info("direct update notification")
        return CallbackToFutureAdapter.getFuture { c ->
            GlobalScope.launch { WeatherNotification().updateNotification(null) }
            // Success is reported right after the launch, without waiting for the update, so
            // errors in the update never change this work's result.
            c.set(Result.success()) }
    }
}
