package com.vellafen.api.manager.worker

import androidx.work.ListenableWorker
import androidx.work.workDataOf
import app.state2.ScanState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A scan whose result the test sets; it records what the worker enables. */
class FakeScan : ScanState {
    override fun setEnabled(enabled: Boolean) {
        lastEnabled = enabled
    }

    override fun isActive() = false
    override fun getLevel(flag: Boolean) = 0
    override fun getDelay(value: Int) = 0L
    override suspend fun observeResult() = result

    companion object {
        var result = true
        var lastEnabled: Boolean? = null
    }
}

@RunWith(RobolectricTestRunner::class)
class ProxyWorkerTest {

    private fun run(className: String): ListenableWorker.Result = runBlocking {
        ProxyWorker(RuntimeEnvironment.getApplication(), workerParams(workDataOf("" to className))).doWork()
    }

    @Test
    fun runsTheNamedScanAndFailsForOtherClasses() {
        FakeScan.result = true
        assertEquals(ListenableWorker.Result.success(), run(FakeScan::class.java.name))
        assertEquals(true, FakeScan.lastEnabled)

        FakeScan.result = false
        assertEquals(ListenableWorker.Result.failure(), run(FakeScan::class.java.name))
        assertEquals(false, FakeScan.lastEnabled)

        assertEquals(ListenableWorker.Result.failure(), run(String::class.java.name))
        assertEquals(ListenableWorker.Result.failure(), run("no.such.Scan"))
    }
}
