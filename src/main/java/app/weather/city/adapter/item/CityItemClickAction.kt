/*
 * Reports a click on a delete-city row to the adapter's listener, if one is set, along with the
 * row's current position and the CityInfo at that position.
 */
package app.weather.city.adapter.item

import android.view.View
import app.network.entity.weather.CityInfo

class CityItemClickAction(private val holder: DeleteCityAdapter.DeleteCityViewHolder) : (View) -> Unit {
    override fun invoke(itemView: View) {
        holder.adapter.onItemClickListener?.onItemClick(itemView, holder.layoutPosition, holder.adapter.adapter.data[holder.layoutPosition] as CityInfo)
    }
}
