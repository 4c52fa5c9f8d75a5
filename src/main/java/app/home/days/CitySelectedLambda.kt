/*
 * Adds the located city to CityManager and saves it as the located city, toasts its name, reports
 * -1 and dismisses the fragment.
 */
package app.home.days

import app.base.common.ui.ext.toast.showToast
import app.city.cache.CityManager
import app.network.entity.weather.CityInfo
import kotlin.jvm.internal.Lambda

class CitySelectedLambda(
    private val fragment: AutoGpsFragment
) : Lambda<Unit>(1), Function1<CityInfo, Unit> {

    override fun invoke(city: CityInfo) {
        CityManager.addCity(city)
        CityManager.saveLocatedCity(city)

        val msg = "成功定位到城市: ${city.name}"
        fragment.showToast(msg)

        // 回传定位成功结果
        fragment.btnObserver?.emit(-1)
        fragment.dismissAllowingStateLoss()
    }
}
