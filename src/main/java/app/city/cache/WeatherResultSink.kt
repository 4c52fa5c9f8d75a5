/*
 * Wraps each received daily forecast in Success and publishes it to the repository, without saving
 * it.
 */
package app.city.cache

import app.client.data.source.model.result.resource.Success
import app.network.entity.weather.DailyForecast
import io.reactivex.rxjava3.functions.Consumer

object WeatherResultSink : Consumer<Any> {
    override fun accept(o: Any) {
        val result = o as DailyForecast
        WeatherRepository.dailyWeather
            .setValue(Success(result))
    }
}
