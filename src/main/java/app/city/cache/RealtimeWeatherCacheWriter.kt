/*
 * Publishes each realtime weather item as a Success result and, when adCode is non-empty, saves it
 * to the key-value store under a key containing that code.
 */
package app.city.cache

import app.client.data.source.db.kvlite.KvDatabase
import app.client.data.source.model.result.resource.Success
import app.network.entity.weather.RealtimeWeather
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy

class RealtimeWeatherCacheWriter(
    val adCode: String
) : Consumer<Any> {
    override fun accept(o: Any) {
        val realtime = o as RealtimeWeather
        val cache = Success(realtime)
        WeatherRepository.realtimeWeather
            .setValue(cache)
        if (adCode.isNotEmpty()) {
            val copy = WeatherRepository.realtimeWeather
                .value
                ?.data
            if (copy != null) {
                // The save result is subscribed to but ignored, so a failed write is not reported.
                KvDatabase.dao()
                    .save("api:weather:realtime:$adCode", copy)
                    .subscribeBy { }
            }
        }
    }
}
