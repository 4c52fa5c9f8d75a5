/*
 * Enqueues MemoryWidgetUpdaterWork as a single unique WorkManager job, gated by an in-memory
 * enabled flag that the widget provider sets and clears.
 */
package app.widget.memory

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.WorkManagerImpl
import com.vellafen.sceneslib.desktopTools.memory.MemoryWidgetUpdaterWork
import java.util.concurrent.TimeUnit

object WidgetUpdateScheduler {

    /**
     * Held only in process memory, so a new process starts with false until onEnabled sets it
     * again.
     */
    var enabled = false

    // 调度下次更新
    fun scheduleUpdate(context: Context,delay: Long) {
        if (!enabled){
            return
        }
        val nextUpdateWorkRequest = OneTimeWorkRequest.Builder(MemoryWidgetUpdaterWork::class.java)
        if (delay > 0){
            nextUpdateWorkRequest.setInitialDelay(delay, TimeUnit.SECONDS)
        }
        val workRequest = nextUpdateWorkRequest.build()
        // REPLACE under one unique name keeps at most one pending update: a new call cancels and
        // replaces any request still queued.
        WorkManagerImpl.getInstance(context).enqueueUniqueWork(
            oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 209),
            ExistingWorkPolicy.REPLACE, workRequest
        )
    }
}
