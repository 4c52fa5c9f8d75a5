package app.weather.display

import app.network.entity.weather.ForecastTimeline

/** The hours of an hourly forecast, ready to show, with the forecast they come from. */
class MinuteForecast {
    var items: List<WeatherDisplayWrap>? = null

    var raw: ForecastTimeline? = null

    /** The forecast's summary, or "" before one is set. */
    val description: String
        get() = raw?.description ?: ""
}
