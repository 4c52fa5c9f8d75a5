package app.city.cache

import OOO0000.ooOoOooO.o00o0OOo_2
import app.data.weather.WeatherCacheState
import app.network.entity.weather.WeatherResult
import io.reactivex.rxjava3.functions.Consumer

object ResultPublisher : Consumer<Any> {
    override fun accept(t: Any) {
        // Only WeatherResult input is accepted; any other type fails the cast.
        val it = t as WeatherResult
        CityManager.weatherResultLiveData.ooOO00O0(WeatherCacheState.WeatherCacheEntry(it))
    }
}
