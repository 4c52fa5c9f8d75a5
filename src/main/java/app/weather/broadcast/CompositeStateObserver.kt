/*
 * Combines the realtime, hourly and fifteen-day weather caches into one status each time it is
 * notified, and the passed value is ignored. It writes those three results into the first three
 * slots of sources, tallies success, error and loading across every slot, and posts one summary
 * result to output. A cache with no current value counts as an error.
 */
package app.weather.broadcast

import app.ads.sdk.core.util.log.AdLog
import app.weather.core.common.log.AppLogger
import com.dn.common.lib.data.result.ApiResult
import app.city.cache.WeatherRepository
import androidx.lifecycle.MediatorLiveData
import app.lifecycle.Observer

/**
 * Observer that combines multiple state sources into a composite state.
 */
class CompositeStateObserver(
    val sources: Array<ApiResult<*>>,
    val output: MediatorLiveData<Any?>
) : Observer<Any> {
    override fun onChanged(value: Any) {
        val realtimeResult = WeatherRepository.realTimeWeatherCache.current()
            ?: ApiResult.ErrorResult("real", null)
        val minutelyResult = WeatherRepository.hourlyWeatherCache.current()
            ?: ApiResult.ErrorResult("hour", null)
        val dailyResult = WeatherRepository.fifteenDaysWeatherCache.current()
            ?: ApiResult.ErrorResult("days", null)

        // Slots 0 to 2 are overwritten on each call, so sources needs at least three entries; any
        // later slots keep earlier results but are still counted.
        sources[0] = realtimeResult
        sources[1] = minutelyResult
        sources[2] = dailyResult

        var successCount = 0
        var errorCount = 0
        var loadingCount = 0

        for (source in sources) {
            when {
                // Checks run in order, so each source is counted at most once, and one matching
                // none of them adds to no tally.
                source.isSuccess() -> successCount++
                source.isError() -> errorCount++
                source.isLoading() -> loadingCount++
            }
        }

        if (AdLog.isEnabled(1)) {
            AppLogger.debug("composite state ($successCount, $errorCount, $loadingCount)")
        }

        val resultState = when {
            // Success needs every slot to succeed; for example, two successes and one loading give
            // LocationLoading(1), while two successes and one error give an error.
            successCount == sources.size -> ApiResult.SuccessResult(successCount)
            loadingCount > 0 -> ApiResult.LocationLoading(loadingCount)
            else -> ApiResult.ErrorResult("composite error", errorCount)
        }

        output.post(resultState)
    }
}
