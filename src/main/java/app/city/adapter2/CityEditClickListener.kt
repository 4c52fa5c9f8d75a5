/*
 * A long press on a city header refreshes the owner fragment's cities and then puts the fragment
 * into edit mode, always reporting the press as handled.
 */
package app.city.adapter2

import android.view.View
import app.ui.base.BaseRecyclerAdapter
import app.weather.city.adapter.item.CityHeaderBean

class CityEditClickListener constructor(val owner: CityManagementHolder) :
    BaseRecyclerAdapter.OnItemLongClickListener<CityHeaderBean> {
    override fun onItemLongClick(
        view: View,
        position: Int,
        t: CityHeaderBean
    ): Boolean {
        owner.fragment.refreshCities(true)
        owner.fragment.setEditMode(true)
        return true
    }
}
