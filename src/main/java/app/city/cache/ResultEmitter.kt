package app.city.cache

import OOO0000.ooOoOooO.o00o0OOo_2
import app.data.weather.WeatherCacheState
import app.network.entity.weather.PrecipitationForecast
import oo0O0o.o00o00o.o00o00o.o0oOOo.oOoOo0O0_2

/**
 * Does the same as the first step of MinutelyWeatherCacher, but never writes to cacheStore.
 */
object ResultEmitter : oOoOo0O0_2<Any> {

    override fun accept(t: Any) {
        val result = t as PrecipitationForecast
        CityManager.minutelyLiveData.ooOO00O0(WeatherCacheState.WeatherCacheEntry(result))
    }
}
