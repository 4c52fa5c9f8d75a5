package com.app.feature.weather.main.home.model

import app.network.entity.weather.DailyForecast
import app.network.entity.weather.ForecastTimeline
import app.network.entity.weather.PrecipitationForecast
import app.network.entity.weather.RealtimeWeather
import app.weather.display.MinuteForecast
import app.weather.display.WeatherDisplayWrap
import io.reactivex.rxjava3.functions.Function

// The home's view model, as the home page names it (WeatherHomeFragment imports it under the same name).
typealias HomeViewModel = app.weather.broadcast.WeatherBroadcastViewModel

/** The current weather, read for display by the view model's parser. */
class RealTimeMapper(private val vm: HomeViewModel) : Function<RealtimeWeather, WeatherDisplayWrap> {
    override fun apply(weather: RealtimeWeather): WeatherDisplayWrap = vm.newsRepository.toDisplay(weather)
}

class RealTimeConsumer(private val vm: HomeViewModel) : (WeatherDisplayWrap) -> Unit {
    override fun invoke(display: WeatherDisplayWrap) {
        vm.realtimeWeather.value = display
    }
}

/** The hourly forecast, read for display by the view model's parser. */
class HourlyMapper(private val vm: HomeViewModel) : Function<ForecastTimeline, MinuteForecast> {
    override fun apply(timeline: ForecastTimeline): MinuteForecast = vm.newsRepository.convertHourly(timeline)
}

class HourlyConsumer(private val vm: HomeViewModel) : (MinuteForecast) -> Unit {
    override fun invoke(forecast: MinuteForecast) {
        vm.minuteForecast.value = forecast
    }
}

/** The fifteen days: the day list and the day and night forecasts, as the view model's parser reads them. */
class FifteenDayConsumer(private val vm: HomeViewModel) : (DailyForecast) -> Unit {
    override fun invoke(forecast: DailyForecast) {
        vm.airQuality.value = vm.newsRepository.convertDaily(forecast)
        vm.hourlyForecasts.value = vm.newsRepository.parseDayNightForecasts(forecast)
    }
}

/** The minute-by-minute precipitation forecast. */
class MinutelyConsumer(private val vm: HomeViewModel) : (PrecipitationForecast) -> Unit {
    override fun invoke(forecast: PrecipitationForecast) {
        vm.selectedCity.value = forecast
    }
}
