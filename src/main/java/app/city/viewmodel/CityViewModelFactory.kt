/*
 * Builds the city screens' view models from the requested class, using each supported type's
 * no-argument constructor and throwing IllegalArgumentException for any other class.
 */
package app.city.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.weather.broadcast.WeatherBroadcastViewModel

class CityViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // A request for a supertype, such as ViewModel itself, matches this first branch, so
            // branch order decides which instance is built.
            modelClass.isAssignableFrom(WeatherStateViewModel::class.java) ->
                WeatherStateViewModel() as T
            modelClass.isAssignableFrom(WeatherBroadcastViewModel::class.java) ->
                WeatherBroadcastViewModel() as T
            modelClass.isAssignableFrom(WeatherStateBase::class.java) ->
                WeatherStateBase() as T
            else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
    }
}
