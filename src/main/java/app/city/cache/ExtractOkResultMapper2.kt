/*
 * Unwraps the realtime weather only when the response status and the realtime status both equal
 * "ok". Otherwise, nulls included, it throws RuntimeException.
 */
package app.city.cache

import app.network.entity.weather.RealtimeWeather
import app.network.entity.weather.SeriesResult
import io.reactivex.rxjava3.functions.Function

class ExtractOkResultMapper2<T : Any, R : Any> :
    Function<T, R> {
    override fun apply(t: T): R {
        val response = t as SeriesResult<RealtimeWeather>
        return (if (response.status == "ok" && response.result?.realtime?.status == "ok") response.result?.realtime else throw RuntimeException()) as R
    }
}
