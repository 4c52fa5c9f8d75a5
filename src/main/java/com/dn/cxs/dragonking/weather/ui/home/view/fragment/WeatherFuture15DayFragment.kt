/*
 * Shows the daily forecast as a horizontal list. initView attaches a lazily created
 * WeatherDaySplitAdapter to the binding's dayList. initObserver watches dailyForecastData on the
 * activity-scoped HomeViewModel and replaces the adapter's list with the days of each non-null
 * value.
 */
package com.dn.cxs.dragonking.weather.ui.home.view.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.binding.BaseBindingFragment
import com.dn.wc.base.composer.WeatherDisplayWrap
import com.dn.weather.app.main.R
import com.dn.weather.app.main.databinding.CardClickListener
import com.dn.weather.app.main.ui.home.HomeViewModel
import com.dn.weather.app.main.widget.list.adapter.day.WeatherDaySplitAdapter

class WeatherFuture15DayFragment : BaseBindingFragment<CardClickListener, HomeViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.mrhtq_item_home_day
    }

    override fun initView() {
        val recyclerView = mBinding.dayList
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Reading adapter here creates it on first access.
        adapter.let {
            recyclerView.adapter = it
        }
    }

    override fun getViewModel(): HomeViewModel {
        return ViewModelProvider(requireActivity())[HomeViewModel::class.java]
    }
    /**
     * Being lazy, this one adapter is shared by initView and the observer, whichever reaches it
     * first.
     */
    private val adapter by lazy {
        WeatherDaySplitAdapter(R.layout.mrhtq_item_weather_day_split)
    }

    override fun initData() {
    }

    override fun initObserver() {
        super.initObserver()
        // Passes the fragment itself as the lifecycle owner.
        mModel.dailyForecastData.observe(this) {
            // A null value is skipped, so the list keeps the days it already shows.
            it?.let {
                // setList replaces the whole list; days is cast to the MutableList type it takes.
                adapter.setList(it.days as MutableList<WeatherDisplayWrap>)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
