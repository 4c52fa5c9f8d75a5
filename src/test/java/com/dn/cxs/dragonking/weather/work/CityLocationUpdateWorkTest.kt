/*
 * Runs CityLocationUpdateWork through a test WorkManager against a LocalServer that answers fixed
 * JSON per path, with ApiClient pointed at it. Without location permission the IP lookup sets the
 * located city, starts the update-weather service and enqueues the next "WeatherService:loc" work.
 * With a device fix the city comes from reverse geocoding. With an empty server the work fails and
 * nothing is enqueued. Each test installs its own WorkManager before enqueueing.
 */
package com.dn.cxs.dragonking.weather.work

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import app.city.cache.CityManager
import com.dn.common.lib.data.result.ApiResult
import location.client.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CityLocationUpdateWorkTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun withoutLocationPermissionTheCityComesFromTheIpAndTheServiceStarts() {
        // use closes the server when the block ends, including when an assertion throws.
        LocalServer(
            mapOf(
                "/cy/getIpAddr" to """{"code":200,"data":{"location":"116.4,39.9","adcode":"110105","province":"北京市","city":"北京市"}}"""
            )
        ).use { server ->
            ApiClient.baseUrl = server.baseUrl
            val workManager = TestWorkManager.install(context)
            // No city located before, so the one found now counts as a change.
            CityManager.locatedCityRelay.value = ApiResult.ErrorResult("error", null)

            // REPLACE under the same unique name means "test:loc" has one run to wait for.
            workManager.enqueueUniqueWork("test:loc", ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequestBuilder<CityLocationUpdateWork>().build())

            // single() requires exactly one WorkInfo under the name.
            assertEquals(WorkInfo.State.SUCCEEDED, TestWorkManager.awaitFinished(workManager, "test:loc").single().state)
            val app = shadowOf(context as Application)
            // The service start can arrive after the work has succeeded. The loop therefore polls
            // for up to 10 seconds, idling the main looper and sleeping 20 ms between reads of the
            // next started service.
            val deadline = System.currentTimeMillis() + 10_000
            var started = app.nextStartedService
            while (started?.action != "com.mc.mrhtq.tq.UPDATE_WEATHER" && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
                started = app.nextStartedService
            }
            // The district code from the response, 110105, is kept unchanged, while the name below
            // becomes 110100.
            assertEquals("110105", CityManager.locatedCityRelay.value!!.data!!.adCodeAmap)
            // On the IP path the city is named by its code trimmed to the city level.
            assertEquals("110100", CityManager.locatedCityRelay.value!!.data!!.name)
            assertEquals("com.mc.mrhtq.tq.UPDATE_WEATHER", started?.action)
            // The next lookup is planned.
            assertTrue(TestWorkManager.awaitEnqueued(workManager, "WeatherService:loc").any { it.state == WorkInfo.State.ENQUEUED })
        }
    }

    @Test
    fun withTheFineLocationTheHomePageAsksForTheCityComesFromTheDevicesFix() {
        LocalServer(
            mapOf(
                "/GetGeoAddressbyLocation/v1" to """{"code":200,"data":{"status":1,"regeocode":{"addressComponent":{"adcode":"330106","city":"杭州市","province":"浙江省"}}}}"""
            )
        ).use { server ->
            ApiClient.baseUrl = server.baseUrl
            val workManager = TestWorkManager.install(context)
            CityManager.locatedCityRelay.value = ApiResult.ErrorResult("error", null)
            grantFixAt(30.3, 120.2)

            workManager.enqueueUniqueWork("test:loc", ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequestBuilder<CityLocationUpdateWork>().build())

            assertEquals(WorkInfo.State.SUCCEEDED, TestWorkManager.awaitFinished(workManager, "test:loc").single().state)
            // The city can arrive after the work finishes, so this waits up to 100 passes of 20
            // ms. Once the relay holds a success, the remaining passes do nothing.
            repeat(100) { if (CityManager.locatedCityRelay.value?.isSuccess() != true) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
            // The fix was set at longitude 120.2, which comes back as the text "120.2".
            assertEquals("120.2", CityManager.locatedCityRelay.value!!.data!!.lng)
        }
    }

    @Test
    fun aFailedLookupFailsTheWorkAndPlansNoNextOne() {
        // A server that knows no address: the IP lookup ends in an error.
        LocalServer(emptyMap()).use { server ->
            ApiClient.baseUrl = server.baseUrl
            val workManager = TestWorkManager.install(context)

            workManager.enqueueUniqueWork("test:loc", ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequestBuilder<CityLocationUpdateWork>().build())

            // The server has no handler for any path, so the lookup gets no usable reply.
            assertEquals(WorkInfo.State.FAILED, TestWorkManager.awaitFinished(workManager, "test:loc").single().state)
            // An empty list under the next lookup's name shows that nothing was scheduled after
            // the failure.
            assertEquals(emptyList<WorkInfo>(), workManager.getWorkInfosForUniqueWork("WeatherService:loc").get())
        }
    }
}
