package app.city.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.weather.data.source.display.CityConverter
import app.weather.data.source.state.WeatherStore

/**
 * Rebuilds the shown current weather whenever the realtime result or the city state changes: the
 * parsed realtime weather, or null unless that result succeeded.
 */
class WeatherDisplayObserver(
    private val owner: WeatherStateViewModel,
    private val mediator: MediatorLiveData<Any>
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val result = WeatherStore.realtime.value
        mediator.value = if (result?.isSuccess() == true) CityConverter().toDisplay(result.data!!) else null
    }
}
