package app.city.cache

import app.network.entity.weather.DailyForecast
import app.network.entity.weather.ValueSeries
import io.reactivex.rxjava3.functions.Function

/**
 * Takes the daily forecast out of the daily response. Both the response and the forecast must
 * report "ok", or the stream fails.
 */
object FifteenDaysResultMapper : Function<ValueSeries<DailyForecast>, DailyForecast> {
    override fun apply(response: ValueSeries<DailyForecast>): DailyForecast {
        val daily = response.result?.daily
        if (response.status != "ok" || daily == null || daily.status != "ok") {
            throw RuntimeException()
        }
        return daily
    }
}
