/*
 * Publishes the given CityInfo, wrapped as a success result, on CityRepository's current-city
 * relay through setValue.
 */
package app.city.cache

import com.dn.common.lib.data.result.ApiResult
import app.network.entity.weather.CityInfo

object CacheCityInfoAction : (CityInfo) -> Unit {
    override fun invoke(cityInfo: CityInfo) {
        CityRepository.currentCityRelay.setValue(ApiResult.SuccessResult(cityInfo))
    }
}
