/*
 * Builds daily forecasts by parsing server-shaped JSON with Gson, and shows a fragment in a
 * Robolectric activity with the fifteen-day cache primed. show first sets the cache to an error
 * and adds the fragment synchronously. It then publishes the forecast, unless the caller passed
 * null, and drains the main looper so the fragment has handled the value before the test reads its
 * view.
 */
package com.dn.cxs.dragonking.weather.ui.home.view.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.city.cache.WeatherRepository
import app.network.entity.weather.DailyForecast
import com.dn.common.lib.data.result.ApiResult
import com.google.gson.Gson
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** Forecasts as the weather server sends them, and a host for the home's cards. */
object ForecastFixture {
    /**
     * Two consecutive days with different sky codes, so a test can tell the rows apart; the same
     * list fills all three skycon arrays.
     */
    private const val DAY1 = """{"date":"2026-12-16T00:00+0800","value":"CLEAR_DAY"}"""
    private const val DAY2 = """{"date":"2026-12-17T00:00+0800","value":"LIGHT_RAIN"}"""

    /**
     * Each argument is spliced raw into the JSON: the first four become array bodies and life
     * becomes the life_index object body, so an empty life string yields an empty index.
     */
    private fun forecast(days: String, temperatures: String, winds: String, astros: String, life: String): DailyForecast =
        Gson().fromJson(
            """{"status":"ok","skycon":[$days],"skycon_08h_20h":[$days],"skycon_20h_32h":[$days],
               "temperature":[$temperatures],"wind":[$winds],"astro":[$astros],"life_index":{$life}}""",
            DailyForecast::class.java
        )

    /**
     * The second day's low of -1.0 lets tests check a negative value.
     */
    val twoDays: DailyForecast = forecast(
        "$DAY1,$DAY2",
        """{"max":12.4,"min":2.1},{"max":9.6,"min":-1.0}""",
        """{"avg":{"speed":10.0,"direction":90.0}},{"avg":{"speed":20.0,"direction":180.0}}""",
        "null,null",
        """"comfort":[{"desc":"冷"},{"desc":"较冷"}],"dressing":[{"desc":"寒冷"},{"desc":"冷"}],
           "ultraviolet":[{"desc":"弱"},{"desc":"最弱"}],"carWashing":[{"desc":"适宜"},{"desc":"不宜"}],
           "coldRisk":[{"desc":"易发"},{"desc":"极易发"}]"""
    )

    /** One day only: each line's highest and lowest are the same temperature. */
    val oneDay: DailyForecast = forecast(
        DAY1, """{"max":12.4,"min":2.1}""", """{"avg":{"speed":10.0,"direction":90.0}}""", "null", ""
    )

    /** Shows [fragment] in an activity, then lets the fifteen-day cache hold [forecast]. */
    fun <F : Fragment> show(fragment: F, forecast: DailyForecast? = twoDays): F {
        // The error goes in first so that a forecast left by an earlier test is not what the new
        // fragment sees when it starts.
        WeatherRepository.fifteenDaysWeatherCache.value = ApiResult.ErrorResult("error", null)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow runs the transaction at once, so the fragment's view exists before the
        // forecast is published.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // With null the cache stays on the error, for tests that post their own data later.
        if (forecast != null) {
            WeatherRepository.fifteenDaysWeatherCache.value = ApiResult.SuccessResult(forecast)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }
}
