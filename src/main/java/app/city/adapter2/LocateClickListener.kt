/*
 * Handles a tap on the location header. With no located city yet, it starts locating; otherwise it
 * adds the located city to the saved cities and closes the screen.
 */
package app.city.adapter2

import android.os.Build
import android.view.View
import app.city.cache.CityManager
import app.network.entity.weather.CityInfo
import app.ui.base.BaseRecyclerAdapter
import app.weather.city.adapter.item.CityHeaderBean

class LocateClickListener(private val host: CityManagementHost) : BaseRecyclerAdapter.OnItemClickListener<Any?> {
    override fun onItemClick(view: View, position: Int, item: Any?) {
        val cityHeaderBean = item as CityHeaderBean
        if (cityHeaderBean.cityInfo.showLocationName.isEmpty()) {
            // From API 23 location needs a runtime permission, so it is requested first; older
            // versions locate straight away.
            if (Build.VERSION.SDK_INT >= 23) host.fragment.requestLocationPermission()
            else host.fragment.locateCity()
        } else {
            CityManager.addCity(cityHeaderBean.cityInfo)
            CityManager.currentCityRelay.value?.let { result ->
                if (result.isSuccess()) {
                    val cityInfo = result.data as CityInfo?
                    cityInfo?.showLocationName
                }
            }
            host.fragment.requireActivity().finish()
        }
    }
}
