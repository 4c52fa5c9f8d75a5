package com.dn.cxs.dragonking.weather.ui.home.view.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.binding.BaseBindingFragment
import app.weather.broadcast.WeatherBroadcastViewModel as HomeViewModel
import app.weather.display.WeatherDisplayWrap
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dn.weather.app.main.R
import com.dn.weather.app.main.databinding.CardClickListener

/**
 * The next hours of the forecast, one card an hour: the hour, its weather and its temperature.
 */
class Weather24HourFragment : BaseBindingFragment<CardClickListener, HomeViewModel>() {

    private val adapter = object : BaseQuickAdapter<WeatherDisplayWrap, BaseViewHolder>(R.layout.mrhtq_item_weather_day_split) {
        override fun convert(holder: BaseViewHolder, item: WeatherDisplayWrap) {
            holder.setText(R.id.day_text, item.hour)
            holder.setText(R.id.weather_name, item.weatherName)
            holder.setText(R.id.temperature_range, "${item.temperature}°")
        }
    }

    override fun getLayoutId(): Int = R.layout.mrhtq_item_home_day

    override fun getViewModel(): HomeViewModel =
        ViewModelProvider(requireActivity())[HomeViewModel::class.java]

    override fun initObserver() {
        super.initObserver()
        mModel.minuteForecastData.observe(viewLifecycleOwner) {
            it?.items?.let { hours -> adapter.setList(hours.take(24)) }
        }
    }

    override fun initView() {
        mBinding.dayList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.dayList.adapter = adapter
    }

    override fun initData() {
    }
}
