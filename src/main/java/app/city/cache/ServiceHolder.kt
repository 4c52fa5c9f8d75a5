package app.city.cache

import OOO0000.ooOoOooO.o00o0OOo_2
import app.weather.display.ForecastParser
import app.weather.display.WeatherDisplayList

object ServiceHolder {
    /**
     * This single parser instance is shared by ValueUnwrapMapper for every DailyForecast.
     */
    @JvmField
    val unwrapper = ForecastParser()

    init {
        // Instance is created but never stored.
        o00o0OOo_2<Any>()
    }

    @JvmField
    val resultSubject = o00o0OOo_2<WeatherDisplayList>()

}
