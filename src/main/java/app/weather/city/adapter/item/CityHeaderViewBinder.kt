/*
 * Binds the header row of the city list. When the city has a location name, the row shows its
 * address and subscribes to real-time and hourly weather from WeatherManager, keyed by the city's
 * adCodeAmap. When it has none, the row shows the locate prompt with a pin icon. Each bind first
 * clears the holder's earlier subscriptions. The click listener is set once per holder, while the
 * long-click listener is set again on every bind.
 */
package app.weather.city.adapter.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.setPadding
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.data.log.AppLogger
import app.databinding2.CityBinding
import app.network.setOnClickAction
import app.city.cache.WeatherManager
import app.ui.base.binding.BaseBindingAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import unnamed.CityHeaderWeatherLambda
import oo0O0o.o00o00o.o00o00o.oooo00Oo.o00o00o

class CityHeaderViewBinder : BaseBindingAdapter<CityHeaderBean>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.layout_city_header_item, parent, false)
        return CityHeaderViewHolder(itemView)
    }

    /**
     * Inner, so the holder can reach the binder's data list and click listener.
     */
    inner class CityHeaderViewHolder(itemView: View) : BindingViewHolder(itemView) {

        /** The binder that made this holder. */
        val adapter: CityHeaderViewBinder
            get() = this@CityHeaderViewBinder

        /**
         * Holds the weather subscriptions of the current bind. It is cleared at the start of the
         * next bind.
         */
        private val weatherDisposables = CompositeDisposable()

        init {
            // Assumes mBinding is a CityBinding; any other binding throws ClassCastException.
            val binding = mBinding as CityBinding
            binding.rootView.setOnClickAction {  view ->
                onItemClickListener?.let {
                    // The position is read when the click happens, not when the holder is created,
                    // so it follows the row's current item after moves.
                    val cityItem = adapter.data[layoutPosition] as CityHeaderBean
                    it.onItemClick(view, layoutPosition, cityItem)
                }
            }
        }

        override fun bindData(item: Any) {
            val cityItemBinding = item as CityHeaderBean
            val binding = mBinding as CityBinding
            AppLogger.log("item----${item}")
            // Disposes the previous city's streams, so a recycled holder never applies weather
            // from the city it showed before.
            weatherDisposables.clear()

            // An empty showLocationName selects the locate-prompt branch. Both branches set
            // padding, icon and visibility, because a recycled view keeps whatever the last bind
            // left.
            if (cityItemBinding.cityInfo.showLocationName.isNotEmpty()) {
                binding.cityName.text = cityItemBinding.cityInfo.showLocationName
                var address = cityItemBinding.cityInfo.formatAddress
                // formatAddress takes precedence. For example, an empty formatAddress falls back
                // to showLocationName.
                if (address.isNotEmpty()) {
                    binding.cityName.text =address
                }else{
                    binding.cityName.text =cityItemBinding.cityInfo.showLocationName

                }
                // The argument here is 0, while the prompt branch passes 5.
                binding.weatherIcon.setPadding(o00o00o.oOoo000(binding.weatherIcon.context, 0))
                // Empty until the saved weather sets its icon, so that the locate prompt's pin does
                // not stay in its place.
                binding.weatherIcon.setImageDrawable(null)
                AppLogger.log("------itemheader--->"+cityItemBinding.cityInfo.lat+"----"+cityItemBinding.cityInfo.lng)
                // Results are moved to the main thread before CityHeaderWeatherLambda touches the
                // views. The selector 0 is used here and 1 for the hourly stream.
                weatherDisposables.add(WeatherManager.getRealTimeRaw(cityItemBinding.cityInfo.adCodeAmap).observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = CityHeaderWeatherLambda(0, this)))
                weatherDisposables.add(WeatherManager.getHourlyRaw(cityItemBinding.cityInfo.adCodeAmap).observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = CityHeaderWeatherLambda(1, this)))
                binding.cityNameLocating.visibility = View.VISIBLE
            } else {
                binding.cityName.text = "立即定位"
                binding.cityNameLocating.visibility = View.GONE

                binding.weatherIcon.setPadding(o00o00o.oOoo000(binding.weatherIcon.context, 5))
                // The !! throws if the drawable cannot be resolved.
                binding.weatherIcon.setImageDrawable(ContextCompat.getDrawable(binding.weatherIcon.context,R.drawable.mrhtq_ic_city_location)!!)

            }
            binding.rootView.setOnLongClickListener(CityLongClickListener(this@CityHeaderViewHolder))
        }
    }
}
