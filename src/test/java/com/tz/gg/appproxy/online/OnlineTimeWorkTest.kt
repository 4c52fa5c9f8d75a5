/*
 * Exercises the online time worker against the static validator registry. Scheduling drops every
 * check that reports fresh, and it enqueues a run under the worker's class tag only while some
 * check remains. The registry is cleared first so entries from other tests can't change the key
 * set. All work is cancelled and pruned before the second schedule, so the final emptiness check
 * sees only that call's result.
 */
package com.tz.gg.appproxy.online

import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import app.time.sync.TimeCheck
import app.time.sync.ValidatorRegistry
import com.vellafen.api.manager.worker.initWork
import com.vellafen.api.manager.worker.workerParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OnlineTimeWorkTest {

    /**
     * Builds a TimeCheck that gives the same answer for any timestamp, so which entries count as
     * fresh is fixed by the test.
     */
    private fun check(fresh: Boolean) = object : TimeCheck {
        override fun isFresh(timestamp: Long) = fresh
    }

    @Test
    fun dropsFreshChecksAndRunsAgainWhileSomeRemain() {
        val context = RuntimeEnvironment.getApplication()
        val workManager = initWork(context)
        ValidatorRegistry.validators.clear()
        ValidatorRegistry.validators["fresh"] = check(true)
        ValidatorRegistry.validators["stale"] = check(false)
        val work = OnlineTimeWork(context, workerParams())

        work.scheduleWork(System.currentTimeMillis())
        // Only the key whose check answered false survives the schedule call.
        assertEquals(setOf("stale"), ValidatorRegistry.validators.keys)
        // The unique name is a hidden string (empty here), so the work is found by its class tag.
        val infos = workManager.getWorkInfosByTag(OnlineTimeWork::class.java.name).get()
        assertEquals(WorkInfo.State.ENQUEUED, infos.single().state)

        // Without a time server the sync fails; the work still ends well.
        assertTrue(work.doWork() is ListenableWorker.Result.Success)

        // Once the last check reports fresh, the next schedule should remove it and enqueue
        // nothing.
        ValidatorRegistry.validators["stale"] = check(true)
        workManager.cancelAllWork().result.get()
        workManager.pruneWork().result.get()
        work.scheduleWork(System.currentTimeMillis())
        assertTrue(ValidatorRegistry.validators.isEmpty())
        assertTrue(workManager.getWorkInfosByTag(OnlineTimeWork::class.java.name).get().isEmpty())
    }
}
