package com.dn.cxs.dragonking.weather.work

import android.content.Context
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executor

/** A WorkManager on an in-memory database that runs its tasks at once, on the calling thread. */
object TestWorkManager {

    fun install(context: Context): WorkManager {
        val direct = Executor { it.run() }
        val config = Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build()
        val workManager = WorkManagerImpl(context, config, WorkManagerTaskExecutor(direct), true)
        WorkManagerImpl.setDelegate(workManager)
        return workManager
    }

    /** The unique work's infos once it has finished, waiting up to 10 s. */
    fun awaitFinished(workManager: WorkManager, name: String): List<WorkInfo> {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val infos = workManager.getWorkInfosForUniqueWork(name).get()
            if (infos.isNotEmpty() && infos.all { it.state.isFinished } || System.currentTimeMillis() > deadline) {
                return infos
            }
            Thread.sleep(20)
        }
    }

    /** The unique work's infos once one of them is enqueued, waiting up to 10 s. */
    fun awaitEnqueued(workManager: WorkManager, name: String): List<WorkInfo> {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val infos = workManager.getWorkInfosForUniqueWork(name).get()
            if (infos.any { it.state == WorkInfo.State.ENQUEUED } || System.currentTimeMillis() > deadline) {
                return infos
            }
            Thread.sleep(20)
        }
    }
}
