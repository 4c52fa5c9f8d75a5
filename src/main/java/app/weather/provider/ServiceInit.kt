/*
 * Each construction creates a WeatherNotification inside the initializer block.
 */
package app.weather.provider

class ServiceInit {


    init {
        val weatherInterceptor = WeatherNotification()

    }

}
