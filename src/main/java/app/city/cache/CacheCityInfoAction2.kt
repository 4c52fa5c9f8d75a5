/*
 * Publishes the given CityInfo, wrapped as a success result, on CityRepository's located-city
 * relay through setValue.
 */
package app.city.cache

import com.dn.common.lib.data.result.ApiResult
import app.network.entity.weather.CityInfo

object CacheCityInfoAction2 : (CityInfo) -> Unit {
    override fun invoke(cityInfo: CityInfo) {
        CityRepository.locatedCityRelay.setValue(ApiResult.SuccessResult(cityInfo))
    }
}
