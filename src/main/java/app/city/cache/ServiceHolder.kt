/*
 * Holds one shared forecast parser and one LiveData of weather display lists, both created once
 * when the object first loads.
 */
package app.city.cache

import androidx.lifecycle.MutableLiveData
import app.weather.display.ForecastParser
import app.weather.display.WeatherDisplayList

object ServiceHolder {
    @JvmField
    val unwrapper = ForecastParser()

    init {
        // Instance is created but never stored.
        MutableLiveData<Any>()
    }

    @JvmField
    val resultSubject = MutableLiveData<WeatherDisplayList>()

}
