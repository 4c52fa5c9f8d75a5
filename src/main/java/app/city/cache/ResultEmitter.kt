package app.city.cache

import OOO0000.ooOoOooO.o00o0OOo_2
import app.data.weather.WeatherCacheState
import app.network.entity.weather.PrecipitationForecast
import io.reactivex.rxjava3.functions.Consumer

/**
 * Does the same as the first step of MinutelyWeatherCacher, but never writes to cacheStore.
 */
object ResultEmitter : Consumer<Any> {

    override fun accept(t: Any) {
        val result = t as PrecipitationForecast
        CityManager.minutelyLiveData.ooOO00O0(WeatherCacheState.WeatherCacheEntry(result))
    }
}
