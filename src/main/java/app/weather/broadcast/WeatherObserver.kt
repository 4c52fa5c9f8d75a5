/*
 * Rebuilds the realtime display from the realtime cache whenever notified, ignoring the passed
 * value. Nothing is posted unless that cache holds a success, and the current minute forecast's
 * description is added when one exists.
 */
package app.weather.broadcast

import app.city.cache.WeatherRepository
import app.network.entity.weather.RealtimeWeather
import app.lifecycle.Observer

/**
 * Observer that posts the realtime weather display, carrying the minute forecast
 * description when one is present.
 */
class WeatherObserver(
    val presenter: WeatherPresenter,
    val logger: Logger
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val realtimeResult = WeatherRepository.realTimeWeatherCache.current()
        val realtimeWeather = if (realtimeResult != null && realtimeResult.isSuccess()) {
            realtimeResult.data as RealtimeWeather
        } else {
            // A missing or non-success realtime result ends the call without posting anything.
            return
        }

        val realtimeData = presenter.viewModel.newsRepository.mapRealtime(realtimeWeather)
        val minuteForecast = presenter.viewModel.currentMinuteForecast.current()

        if (minuteForecast == null) {
            logger.post(realtimeData)
        } else {
            realtimeData.futureAlert = minuteForecast.description()
            // futureAlert is set on realtimeData before copy() is called, so the posted object
            // carries the description.
            logger.post(realtimeData.copy())
        }
    }
}
