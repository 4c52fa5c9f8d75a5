package app.city.viewmodel

import androidx.lifecycle.LiveData

// A cache's current value under the name that WidgetUpdateObserver reads it by.
internal fun <T> LiveData<T>.latest(): T? = value

// The selected city's name under the name that SelectedCityObserver reads it by.
internal val app.weather.data.source.display.CityState.cityName: String
    get() = description
