package com.vellafen.api.manager.worker

import android.content.Context
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.storage3.AppContextHolder
import java.util.UUID
import java.util.concurrent.Executor

/** Runs everything at once on the calling thread. */
val direct = Executor { it.run() }

/** Parameters for running a worker directly, with the given input. */
fun workerParams(input: Data = Data.EMPTY) = WorkerParameters(
    UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 1, direct,
    WorkManagerTaskExecutor(direct), WorkerFactory.getDefaultWorkerFactory(), { _, _, _ -> done() }, { _, _, _ -> done() },
)

private fun done() = SettableFuture.create<Void>().apply { set(null) }

/** Sets the app context and a fresh work manager on an in-memory database that runs its tasks at once. */
fun initWork(context: Context): WorkManager {
    AppContextHolder.context = context
    val config = Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build()
    val workManager = WorkManagerImpl(context, config, WorkManagerTaskExecutor(direct), true)
    WorkManagerImpl.setDelegate(workManager)
    return workManager
}
