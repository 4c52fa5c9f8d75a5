package com.dn.cxs.dragonking.weather.work

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WidgetUpdaterWorkTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun updateWithNoWidgetsSucceedsAndQueuesTheNextOne() {
        val workManager = TestWorkManager.install(context)
        val request = OneTimeWorkRequestBuilder<WidgetUpdaterWork>().build()
        workManager.enqueueUniqueWork("test:widget", ExistingWorkPolicy.REPLACE, request)

        val infos = TestWorkManager.awaitFinished(workManager, "test:widget")
        assertEquals(WorkInfo.State.SUCCEEDED, infos.single().state)
        val next = TestWorkManager.awaitEnqueued(workManager, "upt:widget")
        assertEquals(WorkInfo.State.ENQUEUED, next.single().state)
    }
}
