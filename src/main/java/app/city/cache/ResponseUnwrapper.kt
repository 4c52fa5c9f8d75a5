/*
 * Checks an hourly response and returns its hourly forecast stamped with the response's server
 * time.
 */
package app.city.cache

import app.network.entity.weather.ForecastTimeline
import app.network.entity.weather.HourlyResponse
import io.reactivex.rxjava3.functions.Function

object ResponseUnwrapper : Function<Any, Any> {
    override fun apply(o: Any): Any {
        val response = o as HourlyResponse<ForecastTimeline>
        // Both statuses must be "ok". A null result or null hourly fails this check, so the later
        // !! cannot throw.
        val ok = response.status == "ok" && response.result?.hourly?.status == "ok"
        if (!ok) {
            throw RuntimeException()
        }
        val hourlyWeather = response.result!!


        val hourlyForecast = hourlyWeather.hourly!!
        hourlyForecast.setServerTime(response.serverTime)
        return hourlyForecast
    }
}
