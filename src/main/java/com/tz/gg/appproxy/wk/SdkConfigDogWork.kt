package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.debug.AppProxy
import app.keepalive.work.AliveWorkScheduler

/** The SDK settings' watchdog heartbeat: each run logs and schedules the next one, an hour on. */
class SdkConfigDogWork(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {

    override fun doWork(): Result {
        AppProxy.getInstance().log(logTag)
        AliveWorkScheduler.scheduleSdkConfigDog(3600L)
        return Result.success()
    }

    companion object {
        /** The unique work's name, which also tags its log lines. */
        const val logTag = "SdkConfigDogWork"
    }
}
