package app.weather.broadcast

import app.cpu.feed.ad.CpuAdData
import app.network.entity.weather.DailyForecast
import app.network.entity.weather.ForecastTimeline
import app.weather.display.ForecastParser
import app.weather.display.MinuteForecast
import app.weather.display.WeatherDisplayWrap

/** The names under which WeatherBroadcastViewModel reads the news titles and merges the minute forecast. */
internal fun CpuAdData.getTitle() = title
internal var WeatherDisplayWrap.limitTimeWeatherName: CharSequence
    get() = futureAlert
    set(value) { futureAlert = value }
internal val MinuteForecast.limitTimeWeatherName get() = description
internal fun WeatherDisplayWrap.duplicate() = copy()

/** The parser's and the view model's members under the names that the broadcast actions and mappers call. */
internal fun ForecastParser.mapAirQuality(forecast: DailyForecast) = parseDailyForecast(forecast)
internal fun ForecastParser.mapDaily(forecast: DailyForecast) = parseDayNightForecasts(forecast)
internal fun ForecastParser.mapTimeline(forecast: ForecastTimeline) = parseHourlyForecast(forecast)
internal fun WeatherBroadcastViewModel.mergeWeatherData() = WeatherBroadcastViewModel.mergeWeatherData(this)
