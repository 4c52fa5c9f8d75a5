package app.city.cache

import com.dn.common.lib.data.result.ApiResult
import io.reactivex.rxjava3.functions.Consumer

/**
 * Maps an error to an "error" pair on realtimeRelay; the input must be a Throwable.
 */
class LogErrorConsumerE<T : Any> : Consumer<T> {
    override fun accept(t: T) {
        val error = t as Throwable
        WeatherRepository.realTimeWeatherCache.postValue(ApiResult.ErrorResult("error", null))
    }
}
