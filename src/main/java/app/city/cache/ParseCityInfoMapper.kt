/*
 * Parses an incoming JSON string into a CityInfo with GsonHolder.fromJson. An input that is not a
 * String fails the cast.
 */
package app.city.cache

import app.network.entity.weather.CityInfo
import io.reactivex.rxjava3.functions.Function

class ParseCityInfoMapper<T : Any, R : Any> :
    Function<T, R> {
    override fun apply(t: T): R {
        return oO0OOO0O.o00o00o.o00o00o.GsonHolder.fromJson(t as String, CityInfo::class.java) as R
    }
}
