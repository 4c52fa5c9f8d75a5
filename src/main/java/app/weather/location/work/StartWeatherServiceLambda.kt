/*
 * Stores a newly located city, then starts the weather update service with an update action
 * through the parent work's context.
 */
package app.weather.location.work

import android.content.Context
import android.content.Intent
import app.city.cache.CityManager
import app.network.entity.weather.CityInfo
import com.dn.cxs.dragonking.weather.work.CityLocationUpdateWork
import service.weather.update.WeatherUpdateService

class StartWeatherServiceLambda(private val parentLambda: ParentLambda, private val newCity: CityInfo) {
    fun invokeSuspend() {
        val parent: CityLocationUpdateWork = parentLambda.work
        val context: Context = parentLambda.context
        // The city is saved first, so it is already stored before the service start is requested.
        CityManager.saveLocatedCity(newCity)

        val intent = with(Intent(context, WeatherUpdateService::class.java)) {
            action = "com.mc.mrhtq.tq.UPDATE_WEATHER"
            this
        }
        context.startService(intent)
    }
}
