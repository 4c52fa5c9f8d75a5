/*
 * Stores the located city on the fragment, fills the title, subtitle and detail with its display
 * and street names, then shows the binding.
 */
package app.home.days

import app.network.entity.weather.CityInfo
import kotlin.jvm.internal.Lambda

class CityInfoLambda(
    private val view: ManualGpsFragment
) : Lambda<Unit>(1), Function1<CityInfo, Unit> {

    override fun invoke(city: CityInfo) {
        view.location = city
        view.binding.setTitle("您当前的城市")
        view.binding.setSubtitle(city.showLocationName)
        view.binding.setDetail(city.streetName)
        view.binding.show()
    }
}
