package app.city.viewmodel

import androidx.lifecycle.LiveData

// A cache's current value under the name that WidgetUpdateObserver reads it by.
internal fun <T> LiveData<T>.latest(): T? = value

// The hourly forecast's summary (the futureAlert text, as WeatherNotification writes it) under the name
// cityName that SelectedCityObserver reads it by.
internal val app.weather.data.source.display.CityState.cityName: String
    get() = description
