package app.weather.broadcast

import app.weather.core.common.log.AppLogger
import app.weather.data.source.display.RealtimeWeatherDisplay

/**
 * Stores the realtime weather display of a refreshed city and merges the weather data.
 */
class RefreshWeatherCityAction(
    private val viewModel: WeatherBroadcastViewModel
) : Function1<RealtimeWeatherDisplay, Unit> {
    override fun invoke(weatherDisplay: RealtimeWeatherDisplay) {
        AppLogger.log("refreshWeatherForCity: $weatherDisplay")
        viewModel.realtimeWeather.setValue(weatherDisplay)
        // Merging runs after the value is stored, so the merged data includes this refreshed
        // display.
        viewModel.mergeWeatherData()
    }
}
