package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.debug.AppProxy
import app.keepalive.work.AliveWorkScheduler

/** The keep-alive heartbeat: each run logs and schedules the next one, half an hour on. */
class AliveStWork(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {

    override fun doWork(): Result {
        AppProxy.getInstance().log(logPrefix)
        AliveWorkScheduler.scheduleAliveSt(1800L)
        return Result.success()
    }

    companion object {
        /** The unique work's name, which also starts its log lines. */
        const val logPrefix = "AliveStWork"
    }
}
