/*
 * Consumer that casts each item to a precipitation forecast and posts it, wrapped as a cache
 * entry, to CityManager's minutely LiveData; any other type throws.
 */
package app.city.cache

import androidx.lifecycle.MutableLiveData
import app.data.weather.WeatherCacheState
import app.network.entity.weather.PrecipitationForecast
import io.reactivex.rxjava3.functions.Consumer

object ResultEmitter : Consumer<Any> {

    override fun accept(t: Any) {
        val result = t as PrecipitationForecast
        CityManager.minutelyLiveData.setValue(WeatherCacheState.WeatherCacheEntry(result))
    }
}
