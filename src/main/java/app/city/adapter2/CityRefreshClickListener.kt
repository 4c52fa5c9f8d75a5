/*
 * A long press on a city item only asks the owner fragment to refresh its cities, and always
 * reports the press as handled.
 */
package app.city.adapter2

import android.view.View
import app.network.entity.weather.CityInfo
import app.ui.base.BaseRecyclerAdapter

class CityRefreshClickListener constructor(val owner: ViewModelHolder): BaseRecyclerAdapter.OnItemLongClickListener<CityInfo> {
    override fun onItemLongClick(view: View, position: Int, t: CityInfo): Boolean {
        owner.fragment.refreshCities(true)
        return true
    }
}
