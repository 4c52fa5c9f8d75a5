/*
 * Checks the home's hourly card using only the hourly cache, with no daily forecast. It posts a
 * one-hour timeline, lays the card out 1080 px wide, and reads the sky name and rounded
 * temperature. It then detaches and reattaches the fragment to check that the rebuilt view still
 * shows the hour. Finally it posts 25 hours and checks that the list holds 24.
 */
package com.dn.cxs.dragonking.weather.ui.home.view.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import app.city.cache.WeatherRepository
import app.network.entity.weather.ForecastTimeline
import app.weather.R
import com.dn.common.lib.data.result.ApiResult
import com.dn.cxs.dragonking.weather.ui.home.view.HomeItemHoursView
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class Weather24HourFragmentTest {

    @Test
    fun theHomesHourlyCardListsEachHourOnTheHourCell() {
        // Passing null keeps the fifteen-day cache on its error, so only the hourly data drives
        // the card.
        val fragment = ForecastFixture.show(Weather24HourFragment(), null)

        WeatherRepository.hourlyWeatherCache.value = ApiResult.SuccessResult(Gson().fromJson(
            """{"skycon":[{"datetime":"2026-12-16T19:00+0800","value":"LIGHT_RAIN"}],"wind":[{"speed":30.0,"direction":180.0}],
               "temperature":[{"value":-2.6}]}""", ForecastTimeline::class.java))
        // Runs the main-looper work queued by the cache update before the view is read.
        shadowOf(Looper.getMainLooper()).idle()
        val card = fragment.requireView()
        // The width is exact and the height unspecified, so the card takes its natural height,
        // which layout then uses.
        card.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        card.layout(0, 0, 1080, card.measuredHeight)

        assertEquals("小雨", card.findViewById<TextView>(R.id.weather_name).text.toString())
        // -2.6 shows as "-3°", so the value is rounded to the nearest degree; cutting toward zero
        // would give "-2°".
        assertEquals("-3°", card.findViewById<TextView>(R.id.temperature_text).text.toString())

        // The home's view going and coming back makes the card again: the hours show on the new card.
        fragment.parentFragmentManager.beginTransaction().detach(fragment).commitNow()
        fragment.parentFragmentManager.beginTransaction().attach(fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // Reattaching builds a new view, so it is fetched again; the earlier card belongs to the
        // destroyed one.
        val again = fragment.requireView()
        again.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        again.layout(0, 0, 1080, again.measuredHeight)
        assertEquals("小雨", again.findViewById<TextView>(R.id.weather_name).text.toString())
        // Of a longer forecast, the card lists the first 24 hours.
        fun hours(entry: String) = List(25) { entry }.joinToString(",")
        // Every array holds 25 identical entries, one more than the card keeps.
        WeatherRepository.hourlyWeatherCache.value = ApiResult.SuccessResult(Gson().fromJson(
            "{\"skycon\":[" + hours("{\"datetime\":\"2026-12-16T19:00+0800\",\"value\":\"CLEAR_DAY\"}") + "],\"wind\":[" +
                hours("{\"speed\":30.0,\"direction\":180.0}") + "],\"temperature\":[" + hours("{\"value\":1.0}") + "]}", ForecastTimeline::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        // This reads the reattached view, so it also shows that the new view still follows cache
        // updates; single() fails unless exactly one hours view is present.
        assertEquals(24, (again.allViews.filterIsInstance<HomeItemHoursView>().single().getChildAt(0) as RecyclerView).adapter!!.itemCount)
    }
}
