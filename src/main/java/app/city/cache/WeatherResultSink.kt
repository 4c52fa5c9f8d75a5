package app.city.cache

import com.dn.common.lib.data.result.ApiResult.SuccessResult as Success
import app.network.entity.weather.DailyForecast
import io.reactivex.rxjava3.functions.Consumer

/**
 * Unlike DailyWeatherCacheWriter, this hands the result over without saving it to KvDatabase.
 */
object WeatherResultSink : Consumer<Any> {
    override fun accept(o: Any) {
        val result = o as DailyForecast
        WeatherRepository.dailyWeather
            .value = Success(result)
    }
}
