/*
 * Checks that the memory widget provider drives WidgetUpdateScheduler from the enable and disable
 * broadcasts. Enabling sets its enabled flag and queues one updater job tagged with
 * MemoryWidgetUpdaterWork's class name; disabling clears the flag. Once disabled, the updater's
 * own request for its next run queues nothing.
 */
package app.widget.memory

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.vellafen.sceneslib.desktopTools.memory.MemoryWidgetUpdaterWork
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MemoryWidgetProviderTest {

    // As the system sends it: to the provider that the manifest names.
    private fun deliver(context: Context, action: String) {
        // setClass makes the intent explicit, so only this provider receives it.
        context.sendBroadcast(Intent(action).setClass(context, MemoryWidgetProvider::class.java))
        // Delivery happens on the main looper, so onReceive has finished before deliver returns.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun enablingTheWidgetQueuesItsUpdaterAndDisablingStopsIt() {
        val context: Context = ApplicationProvider.getApplicationContext()
        deliver(context, AppWidgetManager.ACTION_APPWIDGET_ENABLED)
        assertTrue(WidgetUpdateScheduler.enabled)
        // Jobs are looked up by the worker's class name as a tag, waiting up to 10 s for
        // WorkManager's answer.
        val works = WorkManager.getInstance(context).getWorkInfosByTag(MemoryWidgetUpdaterWork::class.java.name).get(10, TimeUnit.SECONDS)
        // One enable yields exactly one tagged job.
        assertEquals(1, works.size)
        assertTrue(MemoryWidgetUpdaterWork::class.java.name in works[0].tags)

        deliver(context, AppWidgetManager.ACTION_APPWIDGET_DISABLED)
        assertFalse(WidgetUpdateScheduler.enabled)
    }

    @Test
    fun onceDisabledTheUpdatersNextRunIsNotQueued() {
        val context: Context = ApplicationProvider.getApplicationContext()
        // Disabling first leaves the scheduler's flag false before the reschedule call.
        deliver(context, AppWidgetManager.ACTION_APPWIDGET_DISABLED)
        // Clears all work so that any ENQUEUED job seen below can only come from the call that
        // follows.
        WorkManager.getInstance(context).cancelAllWork().result.get(10, TimeUnit.SECONDS)

        // as the updater asks for its next run after each update
        WidgetUpdateScheduler.scheduleUpdate(context, 5L)
        val works = WorkManager.getInstance(context).getWorkInfosByTag(MemoryWidgetUpdaterWork::class.java.name).get(10, TimeUnit.SECONDS)
        // Cancelled jobs can still be listed under the tag, so the check is on state, not on an
        // empty list.
        assertTrue(works.none { it.state == WorkInfo.State.ENQUEUED })
    }
}
