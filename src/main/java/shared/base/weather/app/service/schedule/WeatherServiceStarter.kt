package shared.base.weather.app.service.schedule

import app.network.entity.weather.CityInfo
import app.weather.location.work.ParentLambda
import app.weather.location.work.StartWeatherServiceLambda
import com.dn.cxs.dragonking.weather.work.CityLocationUpdateWork

/** Saves the newly located city and starts the weather service to update for it, as StartWeatherServiceLambda does. */
fun CityLocationUpdateWork.startWeatherService(city: CityInfo) =
    StartWeatherServiceLambda(ParentLambda(this, applicationContext), city).invokeSuspend()
