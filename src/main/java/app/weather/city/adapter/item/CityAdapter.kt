/*
 * Recycler adapter for the saved-city list. Each row shows the city's district and name, is marked
 * activated when the city is selected, and starts realtime and hourly weather requests keyed by
 * the city's area code, with results handed on the main thread to a callback given this holder.
 * Clicks and long clicks go to the adapter's listeners with the row position and its city.
 */
package app.weather.city.adapter.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.ktx.view.setDebouncedClickListener
import app.ui.base.binding.BaseBindingAdapter
import app.weather.lib.core.util.log.AppLogger
import app.weather.mobile.client.main.R
import app.databinding2.WeatherDetailBinding
import app.weather.shared.base.manager.WeatherManager
import app.network.entity.weather.CityInfo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import unnamed.CityItemWeatherLambda

class CityAdapter : BaseBindingAdapter<CityInfo>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.layout_city_item, parent, false)
        return CityViewHolder(itemView)
    }

    inner class CityViewHolder(itemView: View) : BindingViewHolder(itemView) {

        /**
         * Cleared at every bind, so results for a city this reused row showed before cannot reach
         * it.
         */
        private val weatherRequests = CompositeDisposable()

        init {
            setDebouncedClickListener(itemView) { v ->
                onItemClickListener?.onItemClick(v, layoutPosition, adapter.items[layoutPosition] as CityInfo)
            }
            itemView.setOnLongClickListener {
                // With no long-click listener set, the press is still consumed.
                onItemLongClickListener?.onItemLongClick(it, layoutPosition, adapter.items[layoutPosition] as CityInfo) ?: true
            }

        }

        override fun bindData(data: Any) {
            val item = data as CityInfo
            (mBinding as WeatherDetailBinding).cityName.text = if (item.formatDistrict.isNullOrEmpty()) item.name else item.formatDistrict + " " + item.name
            mBinding.rootView.isActivated = item.isSelected
            // Hidden and emptied until this city's saved weather shows them, so a reused row keeps no other city's weather.
            mBinding.weatherIcon.visibility = View.GONE
            mBinding.temperature.visibility = View.GONE
            mBinding.temperature.text = ""
            AppLogger.log("-----cityInfo--$item")
            weatherRequests.clear()
            // Realtime and hourly results go to the same callback class, told apart by its first
            // argument, 0 or 1.
            weatherRequests.add(WeatherManager.getRealTimeRaw(item.adCodeAmap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = CityItemWeatherLambda(0, this)))

            weatherRequests.add(WeatherManager.getHourlyRaw(item.adCodeAmap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = CityItemWeatherLambda(1, this)))
        }
    }
}
