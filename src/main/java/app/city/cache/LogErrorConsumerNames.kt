package app.city.cache

import androidx.lifecycle.MutableLiveData
import app.util.text.TextHelpers
import com.dn.common.lib.data.result.ApiResult

// The weather caches and their error call under the names that the error consumers and cache writers use.

internal val WeatherRepository.realtimeRelay
    get() = realTimeWeatherCache

internal val WeatherRepository.minutelyRelay
    get() = weatherIndexCache

internal val WeatherRepository.hourlyRelay
    get() = hourlyWeatherCache

internal val WeatherRepository.dailyRelay
    get() = fifteenDaysWeatherCache

/** Posts the error [message] with [error] to [relay]. */
internal fun <T> TextHelpers.publishPair(message: String, error: Any?, relay: MutableLiveData<ApiResult<T>>) {
    relay.postValue(ApiResult.ErrorResult(message, error))
}

internal val WeatherRepository.dailyWeather
    get() = fifteenDaysWeatherCache

internal val WeatherRepository.realtimeWeather
    get() = realTimeWeatherCache

/** The city store, under the name that the city cache steps use. */
typealias CityRepository = CityManager

/** A saved answer's read that gives [default] when nothing is saved, under the name that the weather reads use. */
internal fun <T : Any> io.reactivex.rxjava3.core.Maybe<T>.withDefault(default: T) = defaultIfEmpty(default)
