/*
 * Starts kots work in a new coroutine, first cancelling the job from the previous call. Because
 * each call replaces pendingJob, at most one job started here is kept pending at a time.
 */
package app.welteren

import app.crash.report.LogUtils
import app.base.ext.coroutine.coroutineLogger
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class KotsManager {
    private val running = AtomicBoolean(false)
    private var pendingJob: Job? = null

    companion object {
        val instance by lazy {
            KotsManager()
        }
    }

    private fun loadKots(coroutineScope: CoroutineScope) {
    }

    fun startKots() {
        LogUtils.d("KotsManager", "startKots: start")
        val lastJob = pendingJob
        if (lastJob != null) {
            lastJob.cancel()
        }
        pendingJob = null

        val job = coroutineLogger {
            loadKots(this)
        }
        pendingJob = job
    }
}
