package app.weather.broadcast

import app.cpu.feed.ad.CpuAdData
import app.weather.display.MinuteForecast
import app.weather.display.WeatherDisplayWrap

/** The names under which WeatherBroadcastViewModel reads the news titles and merges the minute forecast. */
internal fun CpuAdData.getTitle() = title
internal var WeatherDisplayWrap.limitTimeWeatherName: CharSequence
    get() = futureAlert
    set(value) { futureAlert = value }
internal val MinuteForecast.limitTimeWeatherName get() = description
internal fun WeatherDisplayWrap.duplicate() = copy()
