package app.home.location

import app.network.entity.weather.CityInfo
import com.dn.common.lib.data.result.ApiResult
import io.reactivex.rxjava3.functions.Function

/**
 * The city with the coordinates that the geo lookup found for its code; CityLocationMapper does the
 * work. The source is the step of the home's chain that asked for the lookup.
 */
class CityGeoMapper(@Suppress("UNUSED_PARAMETER") source: Any, city: CityInfo) : Function<ApiResult<*>, CityInfo> {
    private val mapper = CityLocationMapper(BaseHomeFragment.CityWeatherSource(city), city)

    override fun apply(result: ApiResult<*>): CityInfo = mapper.apply(result) as CityInfo
}
