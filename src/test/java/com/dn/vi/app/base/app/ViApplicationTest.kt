package com.dn.vi.app.base.app

import android.app.job.JobScheduler
import android.appwidget.AppWidgetManager
import android.content.Intent
import androidx.work.impl.WorkManagerImpl
import app.gallery.GalleryActivity
import app.weather.provider.WeatherWidgetProvider2
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ViApplicationTest {

    @Test
    fun theRouterThatTheAppStartsOpensAnActivityRoute() {
        val app = RuntimeEnvironment.getApplication()
        // The camera page's album button takes this route (CapturePermissionCallback); activity routes pass ARouter's
        // interceptor service, which its start finds among ARouter's own routes.
        ARouter.getInstance().build("/photo/gallery").navigation(app)
        assertEquals(GalleryActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    // A new process: no WorkManager has started in it yet.
    private fun newProcess() {
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    }

    private fun awaitJobs(jobs: JobScheduler): Int {
        val deadline = System.currentTimeMillis() + 10_000
        while (jobs.allPendingJobs.isEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        return jobs.allPendingJobs.size
    }

    @Test
    fun theStartSchedulesAgainTheWidgetUpdateThatAForceStopDropped() {
        val app = RuntimeEnvironment.getApplication() as ViApplication
        val jobs = app.getSystemService(JobScheduler::class.java)
        newProcess()
        // A weather widget is placed: its update is queued with the system.
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setClass(app, WeatherWidgetProvider2::class.java))
        assertEquals(1, awaitJobs(jobs))

        // A force stop drops the app's jobs with its process; then the user opens the app.
        jobs.cancelAll()
        newProcess()
        app.onCreate()
        assertTrue(awaitJobs(jobs) > 0)
    }
}
