/*
 * Fills the current weather card from WeatherBroadcastViewModel, which is scoped to the activity
 * and so outlives this view. A LiveData observer writes the weather into the bound text views. In
 * initLayout a news stream is also subscribed, and it hands each non-empty batch to
 * RandomItemConsumer on the main thread. The subscription is kept so that onDestroyView can
 * dispose of it.
 */
package com.bzm.defaultweathercommon.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.weather.base.ui.core.fragment.BaseBindingFragment
import app.weather.broadcast.WeatherBroadcastViewModel
import app.weather.display.WeatherDisplayWrap
import app.weather.ui.RandomItemConsumer
import com.bzm.defaultweathercommon.databinding.DefaultTqRealItemBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The home's current weather card: the temperature, the weather and its details, and a ticker with
 * one of the latest headlines.
 */
class DefaultTqRealItemFragment : BaseBindingFragment<DefaultTqRealItemBinding>() {

    /** The page of the headline on the ticker. */
    var newsUrl: String = ""

    private var newsLoad: Disposable? = null

    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[WeatherBroadcastViewModel::class.java]
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DefaultTqRealItemBinding =
        DefaultTqRealItemBinding.inflate(inflater, container, false)

    override fun initLayout() {
        // Null values are skipped, so the card keeps showing its last weather.
        viewModel.weatherSummary.observe(viewLifecycleOwner) { it?.let(::showWeather) }
        newsLoad = viewModel.loadNews(requireActivity())
            .filter { it.isNotEmpty() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RandomItemConsumer<Any>(this)) {}
    }

    private fun showWeather(weather: WeatherDisplayWrap) {
        binding.temperature.text = "${weather.temperature}°"
        binding.weatherName.text = weather.weatherName
        binding.weatherDetail.text =
            "${weather.windDirect} ${weather.windLv}级  湿度 ${weather.humidity}  空气 ${weather.airQuality}  ${weather.futureAlert}"
    }

    override fun onDestroyView() {
        // Disposed before super so that no news arrives for a view that is going away; the next
        // view subscribes again in initLayout.
        newsLoad?.dispose()
        super.onDestroyView()
    }
}
