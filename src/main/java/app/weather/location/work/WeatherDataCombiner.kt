/*
 * Builds one display object from realtime, hourly and daily forecast responses: the parsed current
 * conditions become the result, and today's low and high come from the daily forecast.
 */
package app.weather.location.work

import app.network.entity.weather.DailyForecast
import app.network.entity.weather.ForecastTimeline
import app.network.entity.weather.RealtimeWeather
import app.weather.display.ForecastParser
import app.weather.display.WeatherDisplayWrap

object WeatherDataCombiner {
    fun combine(
        realTimeWeatherData: RealtimeWeather,
        hourlyWeatherData: ForecastTimeline,
        fifteenDaysWeatherData: DailyForecast,
    ): WeatherDisplayWrap {
        val parser = ForecastParser()

        val weatherInfo = parser.parseCurrentConditions(realTimeWeatherData)
        parser.parseHourlyForecast(hourlyWeatherData)
        val dailyForecast = parser.parseDailyForecast(fifteenDaysWeatherData)
        // The first daily entry is taken as today. With a null or empty list, the result keeps
        // whatever low and high the current-conditions parse gave it.
        if (!dailyForecast.days.isNullOrEmpty()) {
            val todayForecast = dailyForecast.days!!.first()

            weatherInfo.temperatureLow = todayForecast.temperatureLow
            weatherInfo.temperatureHigh = todayForecast.temperatureHigh
        }

        return weatherInfo
    }
}
