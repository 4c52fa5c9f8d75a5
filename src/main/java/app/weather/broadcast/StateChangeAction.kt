/*
 * Stores each minute forecast in the view model first, then calls mergeWeatherData, so the merge
 * sees the new value.
 */
package app.weather.broadcast

import app.weather.data.source.display.MinuteForecast

/**
 * Action that updates minute forecast state.
 */
class StateChangeAction(
    private val viewModel: WeatherBroadcastViewModel
) : Function1<MinuteForecast, Unit> {
    override fun invoke(forecast: MinuteForecast) {
        viewModel.minuteForecast.setValue(forecast)
        viewModel.mergeWeatherData()
    }
}
