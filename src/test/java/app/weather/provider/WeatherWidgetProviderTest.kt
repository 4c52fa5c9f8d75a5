/*
 * Checks that enabling the weather widget, even when the enable broadcast comes twice, leaves
 * exactly one queued job under the unique work name "upt:widget". Both broadcasts are delivered
 * and handled before WorkManager is asked for that name's work.
 */
package app.weather.provider

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import com.dn.cxs.dragonking.weather.work.TestWorkManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WeatherWidgetProviderTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun enablingTheWidgetQueuesOneDelayedUpdate() {
        val workManager = TestWorkManager.install(context)
        // Twice, as the system sends it to the provider that the manifest names.
        repeat(2) { context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setClass(context, WeatherWidgetProvider::class.java)) }
        // Broadcasts are handed out on the main looper; idling it runs the provider's onReceive
        // for both.
        ShadowLooper.idleMainLooper()

        val infos = workManager.getWorkInfosForUniqueWork("upt:widget").get()
        // Cancelled entries are filtered out, so a run that is replaced still passes. What must
        // remain is one job in ENQUEUED, not RUNNING or SUCCEEDED, which shows the update waits
        // rather than running at once.
        assertEquals(listOf(WorkInfo.State.ENQUEUED), infos.map { it.state }.filter { it != WorkInfo.State.CANCELLED })
    }
}
