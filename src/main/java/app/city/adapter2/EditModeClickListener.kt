/*
 * Turns a long press on a city row into edit mode by switching the host fragment into editing and
 * showing its delete controls.
 */
package app.city.adapter2

import android.view.View
import app.network.entity.weather.CityInfo
import app.ui.base.BaseRecyclerAdapter

class EditModeClickListener(private val host: CityManagementHost) : BaseRecyclerAdapter.OnItemLongClickListener<Any?> {
    override fun onItemLongClick(view: View, position: Int, item: Any?): Boolean {
        val cityInfo = item as CityInfo
        host.fragment.setEditMode(true)
        host.fragment.setDeleteVisible(true)
        return true
    }
}
