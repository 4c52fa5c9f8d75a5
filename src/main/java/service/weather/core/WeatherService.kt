/*
 * Each start command launches a main-thread coroutine that runs one weather update with the
 * intent's extras. Destroying the service cancels any update still running.
 */
package service.weather.core

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.weather.provider.UpdateWeatherStateCoroutine
import app.weather.provider.WeatherNotification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Keeps the weather notification up to date and schedules the next weather update each time it
 * is started.
 */
class WeatherService : Service() {

    val notificationHelper = WeatherNotification()

    /**
     * SupervisorJob keeps one failed update from cancelling the scope and any later updates.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        scope.launch { UpdateWeatherStateCoroutine(this@WeatherService, intent?.extras).update(this) }
        // If the process is killed, the system does not restart the service until it is started
        // again.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
