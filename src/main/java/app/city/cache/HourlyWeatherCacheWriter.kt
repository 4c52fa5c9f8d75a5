package app.city.cache

import app.client.data.source.db.kvlite.KvDatabase
import app.network.entity.weather.ForecastTimeline
import com.dn.common.lib.data.result.ApiResult.SuccessResult as Success
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Hands the hourly forecast to the repository and, for a non-empty adCode, saves it under that
 * adCode's key.
 */
class HourlyWeatherCacheWriter(
    val adCode: String
) : Consumer<Any> {
    override fun accept(o: Any) {
        val hourly = o as ForecastTimeline
        WeatherRepository.hourlyWeatherCache.value = Success(hourly)
        if (adCode.isNotEmpty()) {
            KvDatabase.dao()
                .save("api:weather:hourly:$adCode", hourly)
                .subscribeBy { }
        }
    }
}
