/*
 * Runs WidgetUpdaterWork through TestWorkManager and checks two cases. With no widgets placed, the
 * work should succeed and still queue its next run under the unique name upt:widget. With two
 * widgets, one for each provider, both should show the weather cached in WeatherRepository when
 * the update runs. Their views are read back through Robolectric's ShadowAppWidgetManager, which
 * holds what each provider last set.
 */
package com.dn.cxs.dragonking.weather.work

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import app.city.cache.CityManager
import app.city.cache.WeatherRepository
import app.network.entity.weather.CityInfo
import app.network.entity.weather.RealtimeWeather
import app.weather.R
import app.weather.provider.WeatherWidgetProvider
import app.weather.provider.WeatherWidgetProvider2
import com.dn.common.lib.data.result.ApiResult
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetUpdaterWorkTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun updateWithNoWidgetsSucceedsAndQueuesTheNextOne() {
        val workManager = TestWorkManager.install(context)
        val request = OneTimeWorkRequestBuilder<WidgetUpdaterWork>().build()
        workManager.enqueueUniqueWork("test:widget", ExistingWorkPolicy.REPLACE, request)

        val infos = TestWorkManager.awaitFinished(workManager, "test:widget")
        assertEquals(WorkInfo.State.SUCCEEDED, infos.single().state)
        // The next run is queued even though there was nothing to update.
        val next = TestWorkManager.awaitEnqueued(workManager, "upt:widget")
        assertEquals(WorkInfo.State.ENQUEUED, next.single().state)
    }

    @Test
    fun aPlacedWidgetShowsTheWeatherOnceItIsRefreshed() {
        val workManager = TestWorkManager.install(context)
        CityManager.currentCityRelay.value = ApiResult.SuccessResult(CityInfo().apply { name = "苏州" })
        // This first reading is replaced before the work runs, so the widgets have to show the
        // later one.
        WeatherRepository.realTimeWeatherCache.value = ApiResult.SuccessResult(
            Gson().fromJson("""{"temperature":9.6,"skycon":"CLOUDY"}""", RealtimeWeather::class.java))
        val shadow = shadowOf(AppWidgetManager.getInstance(context))
        // createWidget inflates widget_weather for WeatherWidgetProvider2 and returns the new
        // widget's id.
        val id = shadow.createWidget(WeatherWidgetProvider2::class.java, R.layout.widget_weather)
        // A 4x2 widget as the host binds it: its provider leaves it on its blank first layout.
        shadow.bindAppWidgetId(100, ComponentName(context, WeatherWidgetProvider::class.java))

        // The weather is refreshed, then the widgets' update runs.
        WeatherRepository.realTimeWeatherCache.value = ApiResult.SuccessResult(
            Gson().fromJson("""{"temperature":21.2,"skycon":"CLEAR_DAY"}""", RealtimeWeather::class.java))
        // The update only starts after the cache holds 21.2 and CLEAR_DAY, which should show as
        // "21° 晴".
        workManager.enqueueUniqueWork("test:widget", ExistingWorkPolicy.REPLACE, OneTimeWorkRequestBuilder<WidgetUpdaterWork>().build())
        TestWorkManager.awaitFinished(workManager, "test:widget")

        assertEquals("21° 晴", shadow.getViewFor(id).requireViewById<TextView>(R.id.widget_weather).text.toString())
        // Widget 100 was only bound, so its view may be absent; the safe calls make the assertion
        // fail on null instead of throwing.
        assertEquals("21° 晴", shadow.getViewFor(100)?.findViewById<TextView>(R.id.widget_weather)?.text?.toString())
    }
}
