/*
 * Passes each precipitation forecast it receives straight into the view model's selectedCity
 * holder, with no mapping or check.
 */
package app.weather.broadcast

import app.network.entity.weather.PrecipitationForecast

/**
 * Action for handling precipitation forecast changes.
 */
class EventHandlerAction(
    private val viewModel: WeatherBroadcastViewModel
) : Function1<PrecipitationForecast, Unit> {
    override fun invoke(precipitationForecast: PrecipitationForecast) {
        viewModel.selectedCity.setValue(precipitationForecast)
    }
}
