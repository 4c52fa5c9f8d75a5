/*
 * Runs the SDK worker through startWork and checks three things. The worker succeeds. The app
 * info's load count rises by one only when the proxy reports started. The next run is enqueued
 * under the worker's class tag about half an hour later. The count and flag are read before the
 * run so the expected count can be derived from them.
 */
package com.tz.gg.appproxy.wk

import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import app.debug.AppProxy
import com.vellafen.api.manager.worker.initWork
import com.vellafen.api.manager.worker.workerParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SdkMMCWorkTest {

    @Test
    fun endsWellAndSchedulesTheNextRun() {
        val context = RuntimeEnvironment.getApplication()
        val workManager = initWork(context)
        val loads = AppProxy.appInfo.loadCount
        val started = AppProxy.isStarted

        // startWork returns a future; the five-second bound makes a stuck worker fail the test
        // instead of blocking it.
        val result = SdkMMCWork(context, workerParams()).startWork().get(5, TimeUnit.SECONDS)

        assertEquals(ListenableWorker.Result.success(), result)
        // The app's settings are read again only once the app has started.
        assertEquals(if (started) loads + 1 else loads, AppProxy.appInfo.loadCount)
        var infos = workManager.getWorkInfosByTag(SdkMMCWork::class.java.name).get()
        val deadline = System.currentTimeMillis() + 5000
        // Polls the tag every 20 ms for up to five seconds, so a next run that is enqueued shortly
        // after the result still gets checked.
        while (infos.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            infos = workManager.getWorkInfosByTag(SdkMMCWork::class.java.name).get()
        }
        assertEquals(WorkInfo.State.ENQUEUED, infos.single().state)
        // The next run comes half an hour on, give or take a few seconds.
        val delay = (workManager as WorkManagerImpl).workDatabase.workSpecDao().getWorkSpec(infos.single().id.toString())!!.initialDelay
        // 1,800,000 ms is 30 minutes, and the range allows up to 14 seconds more; the delay itself
        // is the failure message.
        assertTrue("$delay", delay in 1_800_000L..1_814_000L)
    }
}
