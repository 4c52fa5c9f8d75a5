package app.city.cache

import com.dn.common.lib.data.result.ApiResult
import io.reactivex.rxjava3.functions.Consumer

/**
 * Maps an error to an "error" pair on minutelyRelay; the input must be a Throwable.
 */
class LogErrorConsumerB<T : Any> : Consumer<T> {
    override fun accept(t: T) {
        val error = t as Throwable
        WeatherRepository.weatherIndexCache.postValue(ApiResult.ErrorResult("error", null))
    }
}
