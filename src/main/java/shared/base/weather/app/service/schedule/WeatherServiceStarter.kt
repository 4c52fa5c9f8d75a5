package shared.base.weather.app.service.schedule

import android.content.Intent
import app.city.cache.CityManager
import app.network.entity.weather.CityInfo
import service.weather.core.WeatherService
import shared.base.common.lib.core.di.AppComponentHolder

/** Saves the newly located city and starts the weather service to update for it. */
fun startWeatherService(city: CityInfo) {
    CityManager.saveLocatedCity(city)
    val context = AppComponentHolder.baseAppComponent.context
    context.startService(Intent(context, WeatherService::class.java).setAction("com.mc.mrhtq.tq.UPDATE_WEATHER"))
}
