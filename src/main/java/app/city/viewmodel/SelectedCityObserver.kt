/*
 * Rebuilds the displayed weather whenever its observed source changes, reading the cached realtime
 * weather rather than the value passed in. Without a successful cached result it posts null;
 * otherwise it converts the data for display, adds the current city's name when one exists, and
 * posts a copy.
 */
package app.city.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.city.cache.WeatherRepository
import app.network.entity.weather.RealtimeWeather

class SelectedCityObserver(private val owner: WeatherStateViewModel, private val observer: MediatorLiveData<Any>) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val weatherResult = WeatherRepository.realTimeWeatherCache.value
        // The !! assumes a successful result always carries data.
        val weatherData = if (weatherResult?.isSuccess() == true) weatherResult.data!! as RealtimeWeather else null
        
        if (weatherData == null) {
            observer.value = null
            return
        }

        val entity = owner.viewModel.repository.toDisplay(weatherData)
        val currentCity = owner.viewModel.cityState.value
        if (currentCity == null) {
            observer.value = entity
        } else {
            entity.futureAlert = currentCity.cityName
            observer.value = entity.copy()
        }
    }
}
