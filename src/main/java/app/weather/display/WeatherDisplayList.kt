package app.weather.display

import app.network.entity.weather.DailyForecast

/** The days of a daily forecast, ready to show, with the forecast they come from. */
class WeatherDisplayList {
    var items: List<WeatherDisplayWrap>? = null

    val forecasts: List<WeatherDisplayWrap>? get() = items

    var raw: DailyForecast? = null
}
