/*
 * Exposes the repository's realtime, hourly and fifteen-day weather caches as LiveData for the
 * pages to observe.
 */
package app.weather.data.source.state

import androidx.lifecycle.LiveData
import app.city.cache.WeatherRepository
import app.network.entity.weather.DailyForecast
import app.network.entity.weather.ForecastTimeline
import app.network.entity.weather.RealtimeWeather
import com.dn.common.lib.data.result.ApiResult

/** The weather results as the pages watch them: those that WeatherRepository keeps. */
object WeatherStore {
    /**
     * A getter rather than a stored copy, so each read returns whatever cache object the
     * repository holds at that moment.
     */
    val realtime: LiveData<ApiResult<RealtimeWeather>>
        get() = WeatherRepository.realTimeWeatherCache

    val hourly: LiveData<ApiResult<ForecastTimeline>>
        get() = WeatherRepository.hourlyWeatherCache

    /**
     * The daily results come from the fifteen-day cache.
     */
    val daily: LiveData<ApiResult<DailyForecast>>
        get() = WeatherRepository.fifteenDaysWeatherCache
}
