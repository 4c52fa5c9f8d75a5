package app.weather.broadcast

import app.network.entity.weather.DailyForecast

/**
 * Maps a daily forecast and updates the forecast list and the air quality.
 */
class ListUpdateAction(
    private val viewModel: WeatherBroadcastViewModel
) : Function1<DailyForecast, Unit> {
    override fun invoke(dailyList: DailyForecast) {
        // Air quality and the list both derive from the same daily forecast, so they stay in step.
        val airQuality = viewModel.newsRepository.mapAirQuality(dailyList)
        val mappedList = viewModel.newsRepository.mapDaily(dailyList)
        viewModel.hourlyForecasts.setValue(mappedList)
        viewModel.airQuality.setValue(airQuality)
    }
}
