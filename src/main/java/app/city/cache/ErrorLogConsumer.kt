package app.city.cache

import com.dn.common.lib.data.result.ApiResult
import io.reactivex.rxjava3.functions.Consumer

/**
 * Accepts the stream's error (must be a Throwable) and publishes an "error" pair to realtimeRelay.
 */
class ErrorLogConsumer<T : Any> : Consumer<T> {
    override fun accept(t: T) {
        val error = t as Throwable
        WeatherRepository.realTimeWeatherCache.postValue(ApiResult.ErrorResult("error", null))
    }
}
