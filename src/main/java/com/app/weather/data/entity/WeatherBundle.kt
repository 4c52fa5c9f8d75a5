package com.app.weather.data.entity

import app.network.entity.weather.DailyForecast
import app.network.entity.weather.ForecastTimeline
import app.network.entity.weather.RealtimeWeather

/** One update's weather: the current conditions, the daily forecast and the hourly forecast. */
data class WeatherBundle(
    val current: RealtimeWeather,
    val daily: DailyForecast,
    val hourly: ForecastTimeline
)
