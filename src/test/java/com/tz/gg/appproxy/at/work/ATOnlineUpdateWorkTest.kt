/*
 * Checks that the online update worker, run here with no session, still returns success but counts
 * one more attempt and enqueues a retry tagged with its class name, with a delay that grows with
 * the attempt count. Each loop pass seeds the static attempt counter, clears all stored work, runs
 * the worker synchronously and records the retry's initial delay.
 */
package com.tz.gg.appproxy.at.work

import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import com.vellafen.api.manager.worker.initWork
import com.vellafen.api.manager.worker.workerParams
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ATOnlineUpdateWorkTest {

    @Test
    fun withoutASessionItRetriesLaterAndWaitsLongerAfterManyTries() {
        val context = RuntimeEnvironment.getApplication()
        // The cast to WorkManagerImpl gives access to workDatabase, where the stored WorkSpec's
        // initialDelay is read.
        val workManager = initWork(context) as WorkManagerImpl
        val delays = mutableListOf<Long>()
        for (attempts in listOf(1, 10, 50)) {
            ATOnlineUpdateWork.updateAttempts = attempts
            // Cancelling and then pruning removes the previous pass's retry from the database;
            // without it, single() would find two entries and throw.
            workManager.cancelAllWork().result.get()
            workManager.pruneWork().result.get()

            assertEquals(ListenableWorker.Result.success(), ATOnlineUpdateWork(context, workerParams()).doWork())

            // The counter is static, so one run raises the seeded value by one, for example 10 to
            // 11.
            assertEquals(attempts + 1, ATOnlineUpdateWork.updateAttempts)
            val info = workManager.getWorkInfosByTag(ATOnlineUpdateWork::class.java.name).get().single()
            assertEquals(WorkInfo.State.ENQUEUED, info.state)
            delays.add(workManager.workDatabase.workSpecDao().getWorkSpec(info.id.toString())!!.initialDelay)
        }
        // The retry waits 1 minute at first, 2 after 10 tries and 10 after 50.
        assertEquals(listOf(60_000L, 120_000L, 600_000L), delays)
    }
}
