package com.vellafen.wifispeed.widget.speed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.widget2.SpeedWidgetScheduler
import com.vellafen.api.manager.worker.initWork
import com.vellafen.api.manager.worker.workerParams
import net.pgdandroidix.mlctsfactor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SpeedWidgetProviderTest {

    @Test
    fun enablingTheWidgetQueuesItsUpdaterAndDisablingStopsIt() {
        val context: Context = ApplicationProvider.getApplicationContext()
        // this test's own WorkManager, as an earlier class's would otherwise still answer
        initWork(context)
        val provider = SpeedWidgetProvider()
        // As the system sends them: to the provider that the manifest names.
        fun deliver(action: String) {
            context.sendBroadcast(Intent(action).setClass(context, SpeedWidgetProvider::class.java))
            ShadowLooper.idleMainLooper()
        }

        deliver(AppWidgetManager.ACTION_APPWIDGET_ENABLED)
        assertTrue(SpeedWidgetScheduler.enabled)
        // the updater has run at once and queued its next run
        val works = WorkManager.getInstance(context).getWorkInfosByTag(SpeedWidgetUpdaterWork::class.java.name).get(10, TimeUnit.SECONDS)
        assertEquals(listOf(WorkInfo.State.ENQUEUED, WorkInfo.State.SUCCEEDED), works.map { it.state }.sorted())

        deliver(AppWidgetManager.ACTION_APPWIDGET_DISABLED)
        assertFalse(SpeedWidgetScheduler.enabled)

        // a widget's update while the flag is off (as in a process that has not seen the enabling) starts the updater again
        val widget = shadowOf(AppWidgetManager.getInstance(context)).createWidget(SpeedWidgetProvider::class.java, R.layout.fjc)
        provider.onReceive(context, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(widget)))
        assertTrue(SpeedWidgetScheduler.enabled)

        // so does the updater's own run there, which is what a new process runs first; the run draws the widget anew
        SpeedWidgetScheduler.enabled = false
        WorkManager.getInstance(context).cancelAllWork().result.get(10, TimeUnit.SECONDS)
        val widgets = shadowOf(AppWidgetManager.getInstance(context)).apply { alwaysRecreateViewsDuringUpdate = true }
        val shown = widgets.getViewFor(widget)
        SpeedWidgetUpdaterWork(context, workerParams()).doWork()
        assertNotSame(shown, widgets.getViewFor(widget))
        assertTrue(WorkManager.getInstance(context).getWorkInfosByTag(SpeedWidgetUpdaterWork::class.java.name).get(10, TimeUnit.SECONDS).any { it.state == WorkInfo.State.ENQUEUED })
    }
}
