/*
 * Consumer that casts each item to WeatherResult and posts it, wrapped as a cache entry, to
 * CityManager's weather-result LiveData.
 */
package app.city.cache

import androidx.lifecycle.MutableLiveData
import app.data.weather.WeatherCacheState
import app.network.entity.weather.WeatherResult
import io.reactivex.rxjava3.functions.Consumer

object ResultPublisher : Consumer<Any> {
    override fun accept(t: Any) {
        val it = t as WeatherResult
        CityManager.weatherResultLiveData.setValue(WeatherCacheState.WeatherCacheEntry(it))
    }
}
