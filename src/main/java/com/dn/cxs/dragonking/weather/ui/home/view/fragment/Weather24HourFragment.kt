package com.dn.cxs.dragonking.weather.ui.home.view.fragment

import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.ui.base.binding.BaseBindingFragment
import app.weather.broadcast.WeatherBroadcastViewModel as HomeViewModel
import com.dn.cxs.dragonking.weather.ui.home.view.HomeItemHoursView
import com.dn.weather.app.main.R
import com.dn.weather.app.main.databinding.CardClickListener

/**
 * The next hours of the forecast, one cell an hour (the hour, its weather and its temperature), on the hourly card.
 */
class Weather24HourFragment : BaseBindingFragment<CardClickListener, HomeViewModel>() {

    private val hoursView by lazy { HomeItemHoursView(requireContext()) }

    override fun getLayoutId(): Int = R.layout.mrhtq_item_home_day

    override fun getViewModel(): HomeViewModel =
        ViewModelProvider(requireActivity())[HomeViewModel::class.java]

    override fun initObserver() {
        super.initObserver()
        mModel.minuteForecastData.observe(viewLifecycleOwner) {
            it?.items?.let { hours -> hoursView.setData(hours.take(24)) }
        }
    }

    override fun initView() {
        // The card shows the hourly card in place of its day list.
        (mBinding.root as ViewGroup).apply {
            removeView(mBinding.dayList)
            // The one hours view goes on each new card: it leaves the card of the view before.
            (hoursView.parent as? ViewGroup)?.removeView(hoursView)
            addView(hoursView)
        }
    }

    override fun initData() {
    }
}
