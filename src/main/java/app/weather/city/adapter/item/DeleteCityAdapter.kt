/*
 * Recycler adapter for the city list in delete mode. At bind it compares each row's location name
 * with the current city held by the city manager. The matching row shows a marker button, and a
 * click on its content only raises a toast. Other rows get a debounced click action. Long presses
 * go to the adapter's long-click listener with the row position and its city.
 */
package app.weather.city.adapter.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.ktx.view.setDebouncedClickListener
import app.ui.base.binding.BaseBindingAdapter
import app.weather.mobile.client.main.R
import app.databinding2.ButtonLayoutBinding
import app.city.cache.CityManager
import app.network.entity.weather.CityInfo

class DeleteCityAdapter : BaseBindingAdapter<CityInfo>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.layout_del_city_item, parent, false)
        return DeleteCityViewHolder(itemView)
    }

    inner class DeleteCityViewHolder(itemView: View) : BindingViewHolder(itemView) {

        /** The binder that made this holder. */
        val adapter: DeleteCityAdapter
            get() = this@DeleteCityAdapter
        override fun bindData(data: Any) {
            val item = data as CityInfo
            (mBinding as ButtonLayoutBinding).cityName.text = if (item.formatDistrict.isNullOrEmpty()) item.name else item.formatDistrict + " " + item.name
            // With no current city the comparison is against null, so only a row whose location
            // name is also null would match.
            val currentCity = CityManager.currentCity.peek()?.data
            val currentCityActionBtn = mBinding.currentCityBtn
            //当前城市只显示提示，其它城市可点击
            if (item.showLocationName == currentCity?.showLocationName) {
                currentCityActionBtn.visibility = View.VISIBLE
                // The listener goes on the content layout, while other rows set theirs on the
                // whole item view.
                mBinding.contentLayout.setOnClickListener(CurrentCityClickListener(this@DeleteCityViewHolder))
            } else {
                currentCityActionBtn.visibility = View.GONE
                setDebouncedClickListener(itemView, CityItemClickAction(this@DeleteCityViewHolder))
            }
        }

        init {
            itemView.setOnLongClickListener {
                // With no listener set, the long press is still consumed.
                onItemLongClickListener?.onItemLongClick(it, layoutPosition, adapter.items[layoutPosition] as CityInfo) ?: true
            }
        }
    }
}
