package com.vellafen.api.manager.worker

import android.content.Context
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.storage3.AppContextHolder
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Runs everything at once on the calling thread. */
val direct = Executor { it.run() }

/** Parameters for running a worker directly, with the given input. */
fun workerParams(input: Data = Data.EMPTY) = WorkerParameters(
    UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 1, direct,
    WorkManagerTaskExecutor(direct), WorkerFactory.getDefaultWorkerFactory(), { _, _, _ -> null }, { _, _, _ -> null },
)

/** Sets the app context and a fresh work manager; its database work runs off the main thread. */
fun initWork(context: Context): WorkManager {
    AppContextHolder.context = context
    WorkManagerImpl.setDelegate(null)
    val config = Configuration.Builder()
        .setExecutor(Executors.newSingleThreadExecutor())
        .setTaskExecutor(Executors.newSingleThreadExecutor())
        .build()
    WorkManager.initialize(context, config)
    return WorkManager.getInstance(context)
}
