/*
 * Posts the weather service's notification, tries to run the service in the foreground with it,
 * then schedules a delayed weather update. Only a non-null notification from notificationHelper
 * leads to startForeground. Any exception in that step is logged and swallowed, so the scheduling
 * below still runs. The scheduling is launched on the IO dispatcher of the caller's scope, so
 * update does not wait for it.
 */
package app.weather.provider

import android.os.Build
import android.os.Bundle
import app.common.device.rom.RomChecks
import app.weather.common.util.log.AppLogger
import app.weather.location.work.WeatherWorkScheduler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import service.weather.core.WeatherService
import java.util.Calendar

/**
 * 更新天气通知并尝试启动前台服务，随后在后台调度一次延迟的天气更新。
 */
internal class UpdateWeatherStateCoroutine(
    val service: WeatherService,
    val bundle: Bundle?
) {

    suspend fun update(scope: CoroutineScope) {
        try {
            val notification = service.notificationHelper.updateNotification(bundle)
            if (notification != null) {
                // On releases before Android O, or on a ROM that RomChecks does not flag as
                // custom, the real notification stays in the foreground under id 23841.
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !RomChecks.isCustomRom()){
                    service.startForeground(
                        23841,
                        notification
                    )
                    AppLogger.i("fg server started.")
                } else {
                    // 定制 ROM 上先用占位通知启动前台服务，随即停止
                    val st = service.notificationHelper.buildPlaceholderNotification()
                    service.startForeground(23842, st);
                    // Passing true removes the placeholder that was just posted, so the service
                    // leaves the foreground without the placeholder staying visible.
                    service.stopForeground(true)
                    AppLogger.w("fg server ignore.")
                }
                AppLogger.d("fg notification, $notification")
            }
        } catch (e: Exception) {
            AppLogger.e(e, "start fg server error")
        }
        scope.launch(Dispatchers.IO) {
            val c = Calendar.getInstance()
            val m = c[Calendar.MINUTE]
            AppLogger.tag("WeatherService").d("start default delay update location")
            // 调度延迟的天气更新任务
            WeatherWorkScheduler.enqueueWeatherUpdate(service, 600)
        }

    }
}
