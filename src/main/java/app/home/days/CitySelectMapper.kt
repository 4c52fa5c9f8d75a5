/*
 * Maps any city to a one-item Observable of -3, whatever the city holds.
 */
package app.home.days

import app.network.entity.weather.CityInfo
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Observable

object CitySelectMapper : Function<CityInfo, Any> {

    override fun apply(it: CityInfo): Any {
        return Observable.just(-3)
    }
}
