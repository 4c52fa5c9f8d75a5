/*
 * Runs as a listener on a WorkManager unique-work query and re-enqueues AliveStWork when no work
 * is reported or the first reported work has finished; otherwise it only logs. The caller supplies
 * the query future, the delay and the WorkManager. run should be invoked after the future
 * completes, because get() blocks until then.
 */
package app.keepalive.work

import androidx.work.Constraints
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import androidx.work.ExistingWorkPolicy
import androidx.work.WorkInfo

import com.google.common.util.concurrent.ListenableFuture

import com.tz.gg.appproxy.wk.AliveStWork

import app.codec.TextDecoder
import app.strings.StringDecoder
import app.debug.AppProxy

/**
 * AliveStWork 状态检查任务：同名唯一任务不存在或已结束时重新入队（不要求联网），
 * 仍在进行中时只记录日志。
 */
class AliveStCheckTask(
    private val future: ListenableFuture<List<WorkInfo>>,
    private val delaySeconds: Long,
    private val wm: WorkManager
) : Runnable {
    override fun run() {
        // runCatching turns any exception from get(), such as a failed or interrupted query, into
        // null. A failed lookup is therefore treated like absent work and leads to re-enqueueing.
        // Only the first WorkInfo is inspected.
        val info = future.runCatching { get()?.firstOrNull() }.getOrNull()
        if (info != null && !info.state.isFinished) {
            AppProxy.getInstance().info(
                AliveStWork.logPrefix + TextDecoder.decode(byteArrayOf(), 230)
            )
        } else {
            // The shared builder adds a network-connected constraint, and
            // setConstraints(Constraints.NONE) then overwrites it. This request can therefore run
            // offline while keeping the linear backoff and the initial delay.
            wm.enqueueUniqueWork(
                AliveStWork.logPrefix,
                ExistingWorkPolicy.REPLACE,
                AliveWorkScheduler.buildWorkRequest(OneTimeWorkRequest.Builder(AliveStWork::class.java), delaySeconds)
                    .setConstraints(Constraints.NONE)
                    .build()
            )
            AppProxy.getInstance().log(
                "${TextDecoder.decode(byteArrayOf(), 0)}${delaySeconds}${StringDecoder.decode(byteArrayOf(), 219)}"
            )
        }
    }
}
