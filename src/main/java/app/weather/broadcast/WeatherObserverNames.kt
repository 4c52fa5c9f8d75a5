package app.weather.broadcast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.weather.display.ForecastParser
import app.weather.display.MinuteForecast
import app.weather.display.WeatherDisplayWrap

/**
 * The names under which WeatherObserver reads its presenter, the caches and the minute forecast: the presenter is
 * the broadcast view model, which hands itself and its display data to the observer.
 */
typealias WeatherPresenter = WeatherBroadcastViewModel
typealias Logger = MediatorLiveData<WeatherDisplayWrap?>

internal val WeatherBroadcastViewModel.viewModel get() = this
internal val WeatherBroadcastViewModel.currentMinuteForecast get() = minuteForecastData
internal fun ForecastParser.mapRealtime(current: app.network.entity.weather.RealtimeWeather) = parseCurrentConditions(current)
internal fun <T> LiveData<T>.current(): T? = value
internal fun <T> MediatorLiveData<T>.post(value: T) = postValue(value)
internal fun MinuteForecast.description() = description
