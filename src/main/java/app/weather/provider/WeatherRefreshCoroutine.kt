/*
 * Runs a weather refresh in two steps. It first enqueues a background weather update with zero
 * delay. It then switches to the main dispatcher, because the message on the status host is shown
 * from the UI thread.
 */
package app.weather.provider

import android.content.Context
import app.ads.log.AdLog
import app.weather.location.work.WeatherWorkScheduler
import host.status.view.StatusHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WeatherRefreshCoroutine(
    private val cityBinding: StatusHost,
    private val context: Context
) {


    suspend fun refresh() {
        // 入队天气更新后台任务
        WeatherWorkScheduler.enqueueWeatherUpdate(context, 0L)


        // 在主线程显示更新提示
        withContext(Dispatchers.Main) {

            // Inside this block, `this` is the StatusHost that AdLog.showMessage receives.
            with(cityBinding) {

                AdLog.showMessage(this, "正在更新天气...")
            }

        }
    }


}
