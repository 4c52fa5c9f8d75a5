/*
 * Handles a tap on the location header: an empty name starts locating, asking for permission first
 * on API 23 and later, and a filled name only shows a toast.
 */
package app.city.adapter2

import android.os.Build
import android.view.View
import app.ad.util.AdLog
import app.ui.base.BaseRecyclerAdapter
import app.weather.city.adapter.item.CityHeaderBean

class LocationClickListener(private val host: ViewModelHolder) : BaseRecyclerAdapter.OnItemClickListener<Any?> {
    override fun onItemClick(view: View, position: Int, item: Any?) {
        val cityHeaderBean = item as CityHeaderBean
        // An empty showLocationName means no location has been found yet.
        if (cityHeaderBean.cityInfo.showLocationName.length == 0) {
            if (Build.VERSION.SDK_INT >= 23) {
                host.fragment.requestLocationPermission()
            } else {
                host.fragment.locateCity()
            }
        } else {
            AdLog.toast(host.fragment, "已成功定位")
        }
    }
}
