/*
 * Binds the header row of the delete-city list and loads no weather. It shows either the locate
 * prompt with the no-city icon or the city's address. Click and long-click listeners are
 * registered once per holder and look up the item by layoutPosition when the event occurs.
 */
package app.weather.city.adapter.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding2.CityBaseBinding
import app.network.setOnClickAction
import app.ui.base.binding.BaseBindingAdapter

class DelCityHeaderViewBinder : BaseBindingAdapter<CityHeaderBean>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.layout_del_city_header_item, parent, false)
        return DelCityHeaderViewHolder(itemView)
    }

    inner class DelCityHeaderViewHolder(itemView: View) : BindingViewHolder(itemView) {

        init {
            itemView.setOnClickAction { view ->
                onItemClickListener?.let {
                    val cityItem = adapter.data[layoutPosition] as CityHeaderBean
                    it.onItemClick(view, layoutPosition, cityItem)
                }
            }
            itemView.setOnLongClickListener { view ->
                onItemLongClickListener?.onItemLongClick(view, layoutPosition, adapter.data[layoutPosition] as CityHeaderBean) ?: true
            }
        }

        override fun bindData(item: Any) {
            val data = item as CityHeaderBean
            val binding = mBinding as CityBaseBinding
            // An empty name shows the prompt. Each branch sets the visibility of both views,
            // because recycled holders keep earlier state.
            if (data.cityInfo.showLocationName.isEmpty()) {
                binding.cityName.text = "立即定位"
                binding.cityNameLocating.visibility = View.GONE
                binding.noCityIcon.visibility = View.VISIBLE
            } else {
                  var address = data.cityInfo.formatAddress
                // Prefers formatAddress and uses showLocationName only when the address is empty.
                if (address.isNotEmpty()) {
                    binding.cityName.text = address
                } else {
                    binding.cityName.text =data.cityInfo.showLocationName

                }
                binding.cityNameLocating.visibility = View.VISIBLE
                binding.noCityIcon.visibility = View.GONE

            }
        }
    }
}
