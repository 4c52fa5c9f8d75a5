package app.weather.broadcast

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.network.entity.weather.DailyForecast
import app.network.entity.weather.ForecastTimeline
import app.network.entity.weather.RealtimeWeather
import com.dn.common.lib.data.result.ApiResult

/**
 * Keeps the latest realtime (slot 0), hourly (1) and fifteen-day (2) results and posts the three
 * together each time one of them changes. A result without data keeps its slot's previous value.
 */
class MergeObserver(
    private val results: Array<ApiResult<*>?>,
    private val broadcast: MediatorLiveData<Any?>
) : Observer<ApiResult<*>> {
    override fun onChanged(value: ApiResult<*>) {
        when (value.data) {
            is RealtimeWeather -> results[0] = value
            is ForecastTimeline -> results[1] = value
            is DailyForecast -> results[2] = value
        }
        broadcast.value = results.toList()
    }
}
