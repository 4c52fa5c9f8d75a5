/*
 * Unwraps the minutely forecast only when both the response status and the forecast's datasource
 * status equal "ok". In any other case, including a null result or forecast, it throws
 * RuntimeException, so the stream errors.
 */
package app.city.cache

import app.network.entity.weather.MinutelyResponse
import app.network.entity.weather.PrecipitationForecast
import io.reactivex.rxjava3.functions.Function

class ExtractOkResultMapper<T : Any, R : Any> :
    Function<T, R> {
    override fun apply(t: T): R {
        val response = t as MinutelyResponse<PrecipitationForecast>
        return (if (response.status == "ok" && response.result?.minutely?.getDatasourceStatus() == "ok") response.result?.minutely else throw RuntimeException()) as R
    }
}
