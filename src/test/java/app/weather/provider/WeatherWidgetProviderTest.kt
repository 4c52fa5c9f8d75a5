package app.weather.provider

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import com.dn.cxs.dragonking.weather.work.TestWorkManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WeatherWidgetProviderTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun enablingTheWidgetQueuesOneDelayedUpdate() {
        val workManager = TestWorkManager.install(context)
        WeatherWidgetProvider().onEnabled(context)
        WeatherWidgetProvider().onEnabled(context)

        val infos = workManager.getWorkInfosForUniqueWork("upt:widget").get()
        assertEquals(listOf(WorkInfo.State.ENQUEUED), infos.map { it.state }.filter { it != WorkInfo.State.CANCELLED })
    }
}
