/*
 * Publishes each received daily forecast as a Success result and, when an area code is set, saves
 * it to the key-value store under a key containing that code.
 */
package app.city.cache

import app.client.data.source.db.kvlite.KvDatabase
import app.client.data.source.model.result.resource.Success
import app.network.entity.weather.DailyForecast
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy

class DailyWeatherCacheWriter(
    val adCode: String
) : Consumer<Any> {
    override fun accept(o: Any) {
        val daily = o as DailyForecast
        val cache = Success(daily)
        WeatherRepository.dailyWeather
            .setValue(cache)
        // An empty adCode skips saving, but the forecast is still published.
        if (adCode.isNotEmpty()) {
            val copy = WeatherRepository.dailyWeather
                .value
                ?.data
            if (copy != null) {
                KvDatabase.dao()
                    .save("api:weather:fifteendays:$adCode", copy)
                    .subscribeBy { }
            }
        }
    }
}
