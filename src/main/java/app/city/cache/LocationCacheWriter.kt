/*
 * Wraps each received realtime weather item in Success and publishes it to the repository, without
 * writing anything to local storage.
 */
package app.city.cache

import app.client.data.source.model.result.resource.Success
import app.network.entity.weather.RealtimeWeather
import io.reactivex.rxjava3.functions.Consumer

object LocationCacheWriter : Consumer<Any> {
    override fun accept(o: Any) {
        val result = o as RealtimeWeather
        WeatherRepository.realtimeWeather
            .setValue(Success(result))
    }
}
