package app.city.cache

import androidx.lifecycle.MutableLiveData
import app.util.text.TextHelpers
import com.dn.common.lib.data.result.ApiResult

// The weather caches and their error call under the names that the error consumers and cache writers use.

val WeatherRepository.realtimeRelay
    get() = realTimeWeatherCache

val WeatherRepository.minutelyRelay
    get() = weatherIndexCache

val WeatherRepository.hourlyRelay
    get() = hourlyWeatherCache

val WeatherRepository.dailyRelay
    get() = fifteenDaysWeatherCache

/** Posts the error [message] with [error] to [relay]. */
fun <T> TextHelpers.publishPair(message: String, error: Any?, relay: MutableLiveData<ApiResult<T>>) {
    relay.postValue(ApiResult.ErrorResult(message, error))
}

val WeatherRepository.dailyWeather
    get() = fifteenDaysWeatherCache

val WeatherRepository.realtimeWeather
    get() = realTimeWeatherCache
