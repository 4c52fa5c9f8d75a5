/*
 * Rebuilds a combined state from the latest realtime, hourly and daily results whenever any of
 * them changes, and publishes it to the mediator. When all three succeed, it also schedules the
 * app widget refresh through WorkManager. Otherwise it reports loading if any result is still
 * loading, and an error if none is.
 */
package app.city.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.log.core.config.level.filter.LogLevels
import app.weather.core.common.arch.global.baseAppComponent
import com.dn.common.lib.data.result.ApiResult
import app.weather.core.common.util.Logger
import app.weather.data.source.state.WeatherStore
import com.dn.cxs.dragonking.weather.work.WidgetUpdaterWork
import java.util.concurrent.TimeUnit

class WidgetUpdateObserver(
    private val states: Array<ApiResult<*>>,
    private val mediator: MediatorLiveData<Any>
) : Observer<ApiResult<*>> {
    /**
     * The argument is ignored: all three stores are read again, and a missing value becomes an
     * ErrorResult. For example, success, loading and null give one success, one loading and one
     * ErrorResult, which publishes LocationLoading(1), since loading is checked before error.
     */
    override fun onChanged(it: ApiResult<*>) {
        val realtime = WeatherStore.realtime.latest()
        val hourly = WeatherStore.hourly.latest()
        val days = WeatherStore.daily.latest()
        states[0] = realtime ?: ApiResult.ErrorResult("real", null)
        states[1] = hourly ?: ApiResult.ErrorResult("hour", null)
        states[2] = days ?: ApiResult.ErrorResult("days", null)
        val okc = states.count { e -> e.isSuccess() }
        val errc = states.count { e -> e.isError() }
        val lodc = states.count { e -> e.isLoading() }
        if (LogLevels.isEnabled(1)) {
            val sb = "composite state (${okc}, ${errc}, ${lodc})"
            Logger.debug(sb)
        }

        if (okc == states.size) { // all weather done,
            // update appwidget
            mediator.value = ApiResult.SuccessResult(okc)

            val app = baseAppComponent.application()
            OneTimeWorkRequestBuilder<WidgetUpdaterWork>().apply {
                setInitialDelay(3, TimeUnit.SECONDS)
                setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                addTag("upt:widget")
            }.build().also { o ->
                WorkManager.getInstance(app).enqueueUniqueWork(
                    "upt:widget",
                    ExistingWorkPolicy.REPLACE,
                    o
                )
                Logger.tag("upt:widget").log("enqueued widget update [3s]")
            }
        } else if (lodc > 0) {
            mediator.value = ApiResult.LocationLoading(lodc)
        } else {
            mediator.value = ApiResult.ErrorResult("composite error", errc)
        }
    }
}
