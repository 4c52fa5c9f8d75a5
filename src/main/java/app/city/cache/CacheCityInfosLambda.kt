/*
 * Wraps the whole CityInfo list in one success result and sets it on CityRepository's added-cities
 * relay.
 */
package app.city.cache

import com.dn.common.lib.data.result.ApiResult
import app.network.entity.weather.CityInfo

object CacheCityInfosLambda : (List<CityInfo>) -> Unit {
    override fun invoke(cityInfos: List<CityInfo>) {
        CityRepository.addedCitiesRelay.setValue(ApiResult.SuccessResult(cityInfos))
    }

}
