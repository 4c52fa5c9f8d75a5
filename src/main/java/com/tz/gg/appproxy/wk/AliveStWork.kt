package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.debug.AppProxy

/**
 * The keep-alive heartbeat: each run logs. It does not queue itself: AliveWorkScheduler.scheduleAliveSt queues
 * a run only when none is unfinished, and from inside a run it would find that run.
 */
class AliveStWork(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {

    override fun doWork(): Result {
        AppProxy.getInstance().log(logPrefix)
        return Result.success()
    }

    companion object {
        /** The unique work's name, which also starts its log lines. */
        const val logPrefix = "AliveStWork"
    }
}
