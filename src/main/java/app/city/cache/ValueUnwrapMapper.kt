/*
 * Casts each item to DailyForecast and converts it with the shared parser in ServiceHolder.
 */
package app.city.cache

import app.network.entity.weather.DailyForecast
import io.reactivex.rxjava3.functions.Function

object ValueUnwrapMapper : Function<Any, Any> {
    override fun apply(it: Any): Any {
        return ServiceHolder.unwrapper.parseDailyForecast(it as DailyForecast)
    }
}
