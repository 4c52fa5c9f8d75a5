/*
 * Switches the held fragment into edit mode on a long press of a city header item, and always
 * consumes the press by returning true.
 */
package app.city.adapter2

import android.view.View
import app.ui.base.OnItemLongClickListener
import app.weather.city.adapter.item.CityHeaderBean

//进入编辑模式
class EditModeLongClickListener(
    private val holder: ViewModelHolder
) : OnItemLongClickListener<CityHeaderBean> {

    override fun onItemLongClick(
        view: View,
        position: Int,
        item: CityHeaderBean
    ): Boolean {
        holder.fragment.setEditMode(true)
        return true
    }
}
