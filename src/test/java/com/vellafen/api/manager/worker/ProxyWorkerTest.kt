package com.vellafen.api.manager.worker

import android.os.Looper
import androidx.work.ListenableWorker
import androidx.work.workDataOf
import app.hot.worker.HotTimeWorker
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProxyWorkerTest {

    // The hot widget's clock scan updates the widget on the main thread, which is kept running while the worker waits.
    @OptIn(ExperimentalCoroutinesApi::class, DelicateCoroutinesApi::class)
    private fun run(className: String): ListenableWorker.Result {
        val worker = ProxyWorker(RuntimeEnvironment.getApplication(), workerParams(workDataOf("" to className)))
        val result = GlobalScope.async(Dispatchers.IO) { worker.doWork() }
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (result.isCompleted) return result.getCompleted()
            Thread.sleep(20)
        }
        throw AssertionError("the worker did not finish")
    }

    // The scans that the app names (HotWidgetProvider schedules the hot widget's clock and list) always succeed.
    @Test
    fun runsTheNamedScanQueuesItsNextRunAndFailsForOtherClasses() {
        val workManager = initWork(RuntimeEnvironment.getApplication())
        // A run already waiting under the scan's name gives way to the next one that the scan asks for.
        ProxyWorker.scheduleWork(HotTimeWorker::class.java, 3_600_000L)
        assertEquals(ListenableWorker.Result.success(), run(HotTimeWorker::class.java.name))
        val next = workManager.getWorkInfosForUniqueWork(HotTimeWorker::class.java.name).get().single()
        // It comes back at the next whole minute, as the scan asks.
        val delay = (workManager as androidx.work.impl.WorkManagerImpl).workDatabase.workSpecDao().getWorkSpec(next.id.toString())!!.initialDelay
        assertTrue("$delay", delay in 1_001L..60_001L)

        assertEquals(ListenableWorker.Result.failure(), run(String::class.java.name))
        assertEquals(ListenableWorker.Result.failure(), run("no.such.Scan"))
    }
}
