/*
 * Consumer that publishes a precipitation forecast to CityManager's minutely LiveData. When an
 * area code is given, it also writes that forecast to the cache store under a key built from the
 * code.
 */
package app.city.cache

import androidx.lifecycle.MutableLiveData
import app.data.store.RequestFactory
import app.data.weather.WeatherCacheState
import app.network.entity.weather.PrecipitationForecast
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.functions.Consumer

class MinutelyWeatherCacher<T>(val adCode: String) : Consumer<T> {
    override fun accept(t: T) {
        val it = t as PrecipitationForecast
        CityManager.minutelyLiveData.setValue(WeatherCacheState.WeatherCacheEntry(it))
        // An empty adCode skips caching, so only the LiveData is updated.
        if (adCode.isNotEmpty()) {
            val WeatherCacheEntry = CityManager.minutelyLiveData.value
            if (WeatherCacheEntry != null){
                val value = WeatherCacheEntry.value as PrecipitationForecast?
                if (value != null) {
                    // For adCode 110000 the key is api:weather:minutely:110000, and completion is
                    // handled by CacheWriteCompleteAction.
                    RequestFactory.cacheStore()
                        .put(
                            "api:weather:minutely:$adCode",
                            value
                        )
                        .subscribeBy(onComplete = CacheWriteCompleteAction)
                }
            }
        }
    }
}
