/*
 * Enqueues a location update through WeatherWorkScheduler, passing the value 3. It exposes this as
 * a suspending call without doing any suspending work itself.
 */
package app.weather.provider

import android.content.Context
import app.weather.location.work.WeatherWorkScheduler

class DelayedWeatherRefresh(private val context: Context) {

    suspend fun refresh() {
        WeatherWorkScheduler.enqueueLocationUpdate(context, 3)

    }
}
