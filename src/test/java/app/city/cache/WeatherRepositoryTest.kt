package app.city.cache

import android.os.Looper
import app.data.kvlite.KvLite
import com.dn.cxs.dragonking.weather.work.LocalServer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import location.client.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeatherRepositoryTest {

    // The io work (cache read, request, cache write) runs in place, so each load ends with its answer saved.
    @Before
    fun ioInPlace() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun restoreIo() {
        RxJavaPlugins.setIoSchedulerHandler(null)
    }

    private fun <T : Any> answer(load: Observable<T>): T {
        val observer = load.test()
        shadowOf(Looper.getMainLooper()).idle()
        observer.assertNoErrors()
        return observer.values().single()
    }

    private fun load(adCode: String): Float = answer(WeatherRepository.getRealTimeData("116.4", "39.9", adCode)).temperature

    @Test
    fun aFreshSavedAnswerIsUsedAndAnotherPlaceIsFetched() {
        // The server's first answer is 18°, every later one 25°: the answers tell which loads asked it.
        LocalServer(
            mapOf("/cy/realtime/v2" to """{"status":"ok","result":{"realtime":{"status":"ok","temperature":18.0}}}""",
                "/cy/hourly/v2" to """{"status":"ok","result":{"hourly":{"status":"ok","description":"晴"}}}""",
                "/cy/daily/v4" to """{"status":"ok","result":{"daily":{"status":"ok","skycon":[{"value":"CLEAR_DAY"}]}}}"""),
            mapOf("/cy/realtime/v2" to """{"status":"ok","result":{"realtime":{"status":"ok","temperature":25.0}}}""",
                "/cy/hourly/v2" to """{"status":"ok","result":{"hourly":{"status":"ok","description":"雨"}}}""",
                "/cy/daily/v4" to """{"status":"ok","result":{"daily":{"status":"ok","skycon":[{"value":"RAIN"}]}}}""")
        ).use { server ->
            ApiClient.baseUrl = server.baseUrl

            assertEquals(18.0f, load("330100"))
            assertTrue(KvLite.getKvRaw("api:weather:realtime:330100")?.text.orEmpty().contains("18.0"))
            // Saved a moment ago, so the saved answer is used and the server is not asked again.
            assertEquals(18.0f, load("330100"))

            // Each place is saved under its own code, so another place is fetched.
            assertEquals(25.0f, load("320100"))

            // The hourly and fifteen-day answers are saved under the place's code and used the same way.
            repeat(2) {
                assertEquals("晴", answer(WeatherRepository.getHourlyData("116.4", "39.9", "330100")).description)
                assertEquals("CLEAR_DAY", answer(WeatherRepository.getFifteenDaysData("116.4", "39.9", "330100")).skycons!![0]!!.value)
            }
        }
    }
}
