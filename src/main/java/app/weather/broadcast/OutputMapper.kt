package app.weather.broadcast

import app.network.entity.weather.RealtimeWeather
import support.arch.core.util.MapFunction

/**
 * Mapper for transforming realtime weather to display format.
 */
class OutputMapper(
    private val viewModel: WeatherBroadcastViewModel
) : MapFunction<RealtimeWeather, Any> {
    override fun apply(weatherData: RealtimeWeather): Any {
        // This is the same mapRealtime call WeatherObserver uses, so both paths yield one display
        // form.
        return viewModel.newsRepository.mapRealtime(weatherData)
    }
}
