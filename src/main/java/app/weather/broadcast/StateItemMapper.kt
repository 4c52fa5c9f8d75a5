package app.weather.broadcast

import app.network.entity.weather.ForecastTimeline
import support.arch.core.util.MapFunction

/**
 * Maps a forecast timeline to its display form.
 */
class StateItemMapper(
    private val viewModel: WeatherBroadcastViewModel
) : MapFunction<ForecastTimeline, Any> {
    /**
     * The result is whatever mapTimeline returns, exposed here only as Any.
     */
    override fun apply(minutely: ForecastTimeline): Any {
        return viewModel.newsRepository.mapTimeline(minutely)
    }
}
