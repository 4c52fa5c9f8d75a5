package app.weather.provider

import androidx.lifecycle.LiveData
import app.weather.display.WeatherDisplayList
import app.weather.display.WeatherDisplayWrap

/** The names under which WeatherNotification reads the weather caches and the parsed display. */
internal fun <T> LiveData<T>.get(): T? = value
internal val WeatherDisplayList.list get() = items
internal val WeatherDisplayWrap.sky get() = weatherName
