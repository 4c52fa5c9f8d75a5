package app.city.cache

import android.os.Looper
import app.data.kvlite.KvLite
import com.dn.cxs.dragonking.weather.work.LocalServer
import location.client.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class WeatherRepositoryTest {

    private fun load(adCode: String): Float {
        val observer = WeatherRepository.getRealTimeData("116.4", "39.9", adCode).test()
        val deadline = System.currentTimeMillis() + 10_000
        while (observer.values().isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            observer.await(20, TimeUnit.MILLISECONDS)
        }
        observer.assertNoErrors()
        return observer.values().single().temperature
    }

    @Test
    fun aFreshSavedAnswerIsUsedAndAnotherPlaceIsFetched() {
        // The server's first answer is 18°, every later one 25°: the answers tell which loads asked it,
        // whatever else asks it meanwhile.
        LocalServer(
            mapOf("/cy/realtime/v2" to """{"status":"ok","result":{"realtime":{"status":"ok","temperature":18.0}}}"""),
            mapOf("/cy/realtime/v2" to """{"status":"ok","result":{"realtime":{"status":"ok","temperature":25.0}}}""")
        ).use { server ->
            ApiClient.baseUrl = server.baseUrl
            val key = "api:weather:realtime:310000"

            assertEquals(18.0f, load("310000"))
            // The answer is saved on another thread: wait until the repository's own read finds it fresh.
            fun saved() = KvLite.async.getKvRaw(key).blockingGet()
            val deadline = System.currentTimeMillis() + 10_000
            while (saved()?.let { System.currentTimeMillis() - it.updatedAt < 60_000 } != true &&
                System.currentTimeMillis() < deadline) Thread.sleep(20)
            val row = saved()
            assertTrue("saved: ${row?.text} at ${row?.updatedAt}, now ${System.currentTimeMillis()}",
                row?.text.orEmpty().contains("18.0"))
            // Saved a moment ago, so the saved answer is used and the server is not asked again.
            assertEquals(18.0f, load("310000"))

            // Each place is saved under its own code, so another place is fetched.
            assertEquals(25.0f, load("320100"))
        }
    }
}
