/*
 * Parses a JSON string into a CityInfo with Gson, for use as an RxJava map step.
 */
package app.city.cache

import app.network.entity.weather.CityInfo
import common.util.json.GsonUtils
import io.reactivex.rxjava3.functions.Function

object StringToLocationParser : Function<String, CityInfo> {
    override fun apply(it: String): CityInfo {
        return GsonUtils.fromJson(
            it,
            CityInfo::class.java
        )
    }
}
