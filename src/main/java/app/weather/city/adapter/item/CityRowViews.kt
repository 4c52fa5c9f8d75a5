package app.weather.city.adapter.item

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding2.WeatherDetailBinding
import app.network.entity.weather.CityInfo
import com.dn.common.lib.data.result.ApiResult
import app.ui.base.binding.BaseBindingAdapter
import com.drakeet.multitype.MultiTypeAdapter

// The city row's views, under the names that its binder and its weather callback read.
val WeatherDetailBinding.cityName: TextView
    get() = descTv

val WeatherDetailBinding.weatherIcon: ImageView
    get() = iconIv

val WeatherDetailBinding.temperature: TextView
    get() = tempTv

val WeatherDetailBinding.rootView: ConstraintLayout
    get() = rootLayout

/** The rows of the list that a binder serves, which its holders read by position. */
val BaseBindingAdapter<*>.items: List<Any>
    get() = adapter.items

val BaseBindingAdapter<*>.data: List<Any>
    get() = adapter.items

val MultiTypeAdapter.data: List<Any>
    get() = items

/** The city's selected flag and the current city's result, under the names that the city rows read. */
internal val CityInfo.isSelected: Boolean
    get() = selected
internal fun <T> ApiResult<T>?.peek(): ApiResult<T>? = this
