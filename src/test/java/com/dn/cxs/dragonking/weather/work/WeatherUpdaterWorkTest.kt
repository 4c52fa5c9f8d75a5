/*
 * Runs WeatherUpdaterWork against a LocalServer on loopback and checks what the work leaves
 * behind. On success it should fill the three WeatherRepository caches from the server's JSON and
 * queue the next unique updates under upt:we and upt:notify. With no city, or with a server that
 * gives no weather, the work is expected to end in a retry. ApiClient.baseUrl is pointed at the
 * server before anything runs, so the worker's requests to the /cy/ paths reach the routes given.
 * The await helpers poll the unique work's infos while idling the main looper, and return after 10
 * s even if the state never comes.
 */
package com.dn.cxs.dragonking.weather.work

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import app.city.cache.CityManager
import app.city.cache.WeatherRepository
import app.network.entity.weather.CityInfo
import com.dn.common.lib.data.result.ApiResult
import com.dn.cxs.dragonking.weather.ui.home.view.fragment.ForecastFixture
import com.google.gson.Gson
import location.client.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class WeatherUpdaterWorkTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun updateLoadsTheCurrentCitysWeatherAndQueuesTheNextUpdate() {
        // Each route wraps its payload in status and result; only the daily payload is built from
        // the fixture, serialised back to JSON.
        LocalServer(
            mapOf(
                "/cy/realtime/v2" to """{"status":"ok","result":{"realtime":{"status":"ok","temperature":21.4,"skycon":"CLEAR_DAY"}}}""",
                "/cy/hourly/v2" to """{"status":"ok","result":{"hourly":{"status":"ok","description":"晴转多云"}}}""",
                // A whole forecast, as the server sends it: the open weather cards read every part of it.
                "/cy/daily/v4" to """{"status":"ok","result":{"daily":${Gson().toJson(ForecastFixture.twoDays)}}}"""
            )
        ).use { server ->
            ApiClient.baseUrl = server.baseUrl
            val workManager = TestWorkManager.install(context)
            CityManager.setCurrentCity(CityInfo().apply {
                name = "北京"
                adCodeAmap = "110105"
                lng = "116.4"
                lat = "39.9"
            })

            // The fifteen-day cache is set to an error first, so the two skycons found afterwards
            // can only come from this run.
            WeatherRepository.fifteenDaysWeatherCache.value = ApiResult.ErrorResult("error", null)
            // Run at noon, where the next update comes an hour later, give or take a minute.
            val zone = TimeZone.getDefault()
            // Shifts the default zone so local time reads twelve o'clock: at 03:xx UTC the offset
            // is (12 − 3) × 3600000 ms, nine hours, and the minutes stay those of UTC.
            TimeZone.setDefault(SimpleTimeZone((12 - Calendar.getInstance(TimeZone.getTimeZone("UTC"))[Calendar.HOUR_OF_DAY]) * 3600000, "noon"))
            workManager.enqueueUniqueWork("test:we", ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequestBuilder<WeatherUpdaterWork>().build())

            assertEquals(WorkInfo.State.SUCCEEDED, TestWorkManager.awaitFinished(workManager, "test:we").single().state)
            // upt:we is the unique name under which the worker queues its own next run.
            val next = TestWorkManager.awaitEnqueued(workManager, "upt:we").single()
            TimeZone.setDefault(zone)
            // The realtime route's 21.4 is kept as is in the cache, with no rounding.
            assertEquals(21.4f, WeatherRepository.realTimeWeatherCache.value!!.data!!.temperature)
            assertEquals("晴转多云", WeatherRepository.hourlyWeatherCache.value!!.data!!.description)
            assertEquals(2, WeatherRepository.fifteenDaysWeatherCache.value!!.data!!.skycons!!.size)
            assertEquals(WorkInfo.State.ENQUEUED, next.state)
            // initialDelay is in milliseconds and comes from the work spec stored in WorkManager's
            // database; 3600 to 3659 s means about an hour.
            val delay = (workManager as WorkManagerImpl).workDatabase.workSpecDao().getWorkSpec(next.id.toString())!!.initialDelay
            assertTrue("next update in ${delay / 1000}s", delay / 1000 in 3600L..3659L)
            // and the notification's refresh with it (which a loaded machine may already have run, a second later).
            assertTrue(TestWorkManager.awaitEnqueued(workManager, "upt:notify").isNotEmpty())
        }
    }

    @Test
    fun withoutACityOrItsWeatherTheUpdateIsTriedAgainLater() {
        val workManager = TestWorkManager.install(context)
        // An error in the current-city relay means no city is known.
        CityManager.currentCityRelay.value = ApiResult.ErrorResult("error", null)

        workManager.enqueueUniqueWork("test:we", ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<WeatherUpdaterWork>().build())

        // A retried work goes back to ENQUEUED with runAttemptCount 1, which tells a retry apart
        // from a fresh enqueue at 0.
        val info = TestWorkManager.awaitEnqueued(workManager, "test:we").single()
        assertEquals(WorkInfo.State.ENQUEUED, info.state)
        assertEquals(1, info.runAttemptCount)

        // A city whose weather the server fails to give (it knows no path) is tried again too.
        LocalServer(emptyMap()).use { server ->
            ApiClient.baseUrl = server.baseUrl
            // The server has no routes, so every request gets the HTTP server's not-found reply
            // instead of JSON, and the weather fails to load.
            CityManager.setCurrentCity(CityInfo().apply { name = "上海"; adCodeAmap = "310101"; lng = "121.5"; lat = "31.2" })
            workManager.enqueueUniqueWork("test:we:failed", ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequestBuilder<WeatherUpdaterWork>().build())
            val retried = TestWorkManager.awaitEnqueued(workManager, "test:we:failed").single()
            assertEquals(WorkInfo.State.ENQUEUED, retried.state)
            assertEquals(1, retried.runAttemptCount)
        }
    }
}
