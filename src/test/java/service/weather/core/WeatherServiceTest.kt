/*
 * Starts WeatherService with a TestWorkManager installed. It checks that the service goes to the
 * foreground with a notification and enqueues one weather update under the unique name "upt:we". A
 * second request through WeatherWorkScheduler must then replace that update rather than queue
 * behind it.
 */
package service.weather.core

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import app.weather.location.work.WeatherWorkScheduler
import com.dn.cxs.dragonking.weather.work.TestWorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeatherServiceTest {

    /**
     * The application context, used both for the work manager and for the service's intent.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun startingTheServiceShowsTheWeatherInTheForegroundAndSchedulesAnUpdate() {
        val workManager = TestWorkManager.install(context)
        val service = Robolectric.buildService(WeatherService::class.java, Intent(context, WeatherService::class.java))
            .create().startCommand(0, 1).get()

        // Waits until the service's update is enqueued under the unique name. The infos list taken
        // here keeps the first request's id for the comparison at the end.
        val infos = TestWorkManager.awaitEnqueued(workManager, "upt:we")
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(shadowOf(service).lastForegroundNotification)
        // Under the weather notification's id, which the notification's updates then refresh in place.
        assertEquals(0x5D21, shadowOf(service).lastForegroundNotificationId)
        assertEquals(WorkInfo.State.ENQUEUED, infos.single().state)
        // A later request, as the service's next start makes, replaces the pending update and does not wait behind it.
        WeatherWorkScheduler.enqueueWeatherUpdate(context, 600)
        // A different id in the ENQUEUED state shows that the first pending update was replaced by
        // the new one.
        assertNotEquals(infos.single().id, workManager.getWorkInfosForUniqueWork("upt:we").get().single { it.state == WorkInfo.State.ENQUEUED }.id)
    }
}
