package app.city.cache

import app.data.kvlite.KvEntity
import app.network.entity.weather.PrecipitationForecast

// The minute-by-minute forecast's cache entry fields and steps under the names that MinutelyWeatherLoader uses.

internal val KvEntity.value: String?
    get() = text

internal val KvEntity.time: Long
    get() = updatedAt

typealias MinutelyWeatherSink = ResultEmitter

typealias MinutelyCacheErrorHandler = MinutelyWeatherErrorHandler

typealias MinutelyWeatherCacheWriter<T> = MinutelyWeatherCacher<T>

internal val MinutelyResponseUnwrapper = ExtractOkResultMapper<Any, PrecipitationForecast>()
