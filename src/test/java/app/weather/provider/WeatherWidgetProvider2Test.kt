/*
 * Checks the second weather widget provider through Robolectric's AppWidgetManager shadow. It
 * shows the city name and a "temperature° condition" line, and a tap anywhere starts the app's
 * main page. The city and weather come from the in-memory relays of CityManager and
 * WeatherRepository. When those hold error results, they come instead from the KvLite entries that
 * a previous process would have saved. Each test installs TestWorkManager before any widget is
 * created.
 */
package app.weather.provider

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.city.cache.CityManager
import app.city.cache.WeatherRepository
import app.data.kvlite.KvLite
import app.network.entity.weather.CityInfo
import app.network.entity.weather.RealtimeWeather
import app.weather.R
import com.dn.common.lib.data.result.ApiResult
import com.dn.cxs.dragonking.weather.work.TestWorkManager
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeatherWidgetProvider2Test {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun addedWidgetShowsTheCurrentCitysWeather() {
        TestWorkManager.install(context)
        // A success result puts the city straight into memory, as a running app would have it.
        CityManager.currentCityRelay.value = ApiResult.SuccessResult(CityInfo().apply { name = "苏州" })
        WeatherRepository.realTimeWeatherCache.value = ApiResult.SuccessResult(
            Gson().fromJson("""{"temperature":9.6,"skycon":"CLOUDY"}""", RealtimeWeather::class.java))

        val shadow = shadowOf(AppWidgetManager.getInstance(context))
        // Two widgets placed at once: the second shows the weather too.
        val view = shadow.getViewFor(shadow.createWidgets(WeatherWidgetProvider2::class.java, R.layout.widget_weather, 2)[1])

        assertEquals("苏州", view.requireViewById<TextView>(R.id.widget_city).text.toString())
        // 9.6 rounds to 10, and CLOUDY is named 阴.
        assertEquals("10° 阴", view.requireViewById<TextView>(R.id.widget_weather).text.toString())
    }

    @Test
    fun widgetAddedInANewProcessShowsTheSavedCitysWeather() {
        TestWorkManager.install(context)
        // The weather entry's key ends in the city's adCodeAmap, 320500, which is how the saved
        // weather is tied to the saved city.
        KvLite.putKv("city:current", CityInfo().apply { name = "苏州"; adCodeAmap = "320500" })
        KvLite.putKv("api:weather:realtime:320500", """{"temperature":9.6,"skycon":"CLOUDY"}""")
        // A new process has read neither back into memory yet.
        CityManager.currentCityRelay.value = ApiResult.ErrorResult("error", null)
        WeatherRepository.realTimeWeatherCache.value = ApiResult.ErrorResult("error", null)

        val shadow = shadowOf(AppWidgetManager.getInstance(context))
        val view = shadow.getViewFor(shadow.createWidget(WeatherWidgetProvider2::class.java, R.layout.widget_weather))

        assertEquals("苏州", view.requireViewById<TextView>(R.id.widget_city).text.toString())
        assertEquals("10° 阴", view.requireViewById<TextView>(R.id.widget_weather).text.toString())
    }

    @Test
    fun aTapAnywhereOnTheWidgetOpensTheApp() {
        TestWorkManager.install(context)
        val shadow = shadowOf(AppWidgetManager.getInstance(context))
        // Neither city nor weather is set here, so only the click target is checked.
        val view = shadow.getViewFor(shadow.createWidget(WeatherWidgetProvider2::class.java, R.layout.widget_weather))

        // A tap on the weather line or the background, which carry no target of their own, lands on the widget.
        view.performClick()

        // The action is the package name followed by ".page.MAIN". If no activity was started, ?.
        // yields null and the assertion fails.
        assertEquals("${context.packageName}.page.MAIN", shadowOf(context as Application).nextStartedActivity?.action)
    }
}
