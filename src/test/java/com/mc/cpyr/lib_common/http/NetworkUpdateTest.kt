package com.mc.cpyr.lib_common.http

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.worker.UpdateScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NetworkUpdateTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val direct = Executor { it.run() }

    // The network flag is the app's: the next tests find it as the app starts, up.
    @After
    fun networkBack() {
        UpdateScheduler.networkAvailable = true
    }

    @Test
    fun anUnreachableHostMarksTheNetworkDownAndQueuesTheNextCheck() {
        // A WorkManager on an in-memory database that runs its tasks at once.
        val config = Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, config, WorkManagerTaskExecutor(direct), true))
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1,
            direct, WorkManagerTaskExecutor(direct), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() }
        )
        UpdateScheduler.networkAvailable = true

        // A resolver that can't reach its server takes tens of seconds to refuse the hidden host.
        val result = NetworkUpdate(context, params).startWork().get(2, TimeUnit.MINUTES)

        assertEquals(ListenableWorker.Result.success(), result)
        // The hidden host name doesn't resolve here, so the check fails and says so.
        assertFalse(UpdateScheduler.networkAvailable)
        val deadline = System.currentTimeMillis() + 10_000
        var queued = emptyList<WorkInfo>()
        while (queued.isEmpty() && System.currentTimeMillis() < deadline) {
            queued = WorkManager.getInstance(context).getWorkInfosByTag(NetworkUpdate::class.java.name).get()
                .filter { it.state == WorkInfo.State.ENQUEUED }
            Thread.sleep(20)
        }
        // The next check is queued (the hidden unique work name is empty, so WorkManager keeps each
        // queued check instead of replacing the earlier one).
        assertTrue(queued.isNotEmpty())
    }
}
