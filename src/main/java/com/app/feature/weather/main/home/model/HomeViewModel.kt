package com.app.feature.weather.main.home.model

import app.network.entity.weather.ForecastTimeline
import app.network.entity.weather.RealtimeWeather
import app.weather.broadcast.OutputMapper
import app.weather.broadcast.StateItemMapper
import app.weather.display.MinuteForecast
import app.weather.display.WeatherDisplayWrap
import io.reactivex.rxjava3.functions.Function

// The home's view model, as the home page names it (WeatherHomeFragment imports it under the same name).
typealias HomeViewModel = app.weather.broadcast.WeatherBroadcastViewModel

/** The current weather, read for display by the view model's own mapper. */
class RealTimeMapper(private val vm: HomeViewModel) : Function<RealtimeWeather, WeatherDisplayWrap> {
    override fun apply(weather: RealtimeWeather): WeatherDisplayWrap = OutputMapper(vm).apply(weather) as WeatherDisplayWrap
}

// The view model's own steps that store each result: the current weather and the hours are merged once stored.
typealias RealTimeConsumer = app.weather.broadcast.RefreshWeatherCityAction

/** The hourly forecast, read for display by the view model's own mapper. */
class HourlyMapper(private val vm: HomeViewModel) : Function<ForecastTimeline, MinuteForecast> {
    override fun apply(timeline: ForecastTimeline): MinuteForecast = StateItemMapper(vm).apply(timeline) as MinuteForecast
}

typealias HourlyConsumer = app.weather.broadcast.StateChangeAction

typealias FifteenDayConsumer = app.weather.broadcast.ListUpdateAction
typealias MinutelyConsumer = app.weather.broadcast.EventHandlerAction
