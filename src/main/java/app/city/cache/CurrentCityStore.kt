package app.city.cache

import app.network.entity.weather.CityInfo
import com.dn.common.lib.data.result.ApiResult

/** The current city, as the city pages read it. */
object CurrentCityStore {
    fun currentCityResult(): ApiResult<CityInfo>? = CityManager.currentCityRelay.value
}
