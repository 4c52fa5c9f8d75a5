/*
 * Draws the 15-day forecast as two broken-line charts in a horizontal list, fed from the
 * activity-scoped HomeViewModel. initView gives the adapter cacheManyDys as its data list. The
 * hourlyForecastData observer later refills that same list in place, so the adapter sees new rows
 * without receiving a new list. Before each refill, sortBrokenLineData finds the extremes of the
 * high line and the low line, and the adapter's chart bounds are replaced only when both ranges
 * are usable.
 */
package com.dn.cxs.dragonking.weather.ui.home.view.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.client.common.util.log.AppLogger.Logger
import app.weather.display.WeatherDisplayWrap2
import app.client.module.main.weather.R
import app.client.module.main.weather.databinding.CardClickListener
import app.client.module.main.weather.ui.home.view.chart.BrokenLineAdapter
import app.client.module.main.weather.viewmodel.home.HomeViewModel
import app.ui.base.binding.BaseBindingFragment
import me.jessyan.autosize.AutoSizeConfig

/**
 * 15日预报折线图
 */
class WeatherFuture15V2DayFragment :
    BaseBindingFragment<CardClickListener, HomeViewModel>() {

    /**
     * This stays one instance for the fragment's life because the adapter holds a reference to it,
     * so it is cleared and refilled rather than reassigned.
     */
    val cacheManyDys: MutableList<WeatherDisplayWrap2> = ArrayList()

    private val adapter: BrokenLineAdapter by lazy {
        BrokenLineAdapter(requireActivity(), R.layout.item_15day_broken_line)
    }

    override fun getLayoutId(): Int {
        return R.layout.mrhtq_item_home_day
    }

    override fun initObserver() {
        super.initObserver()
        mModel.hourlyForecastData.observe(viewLifecycleOwner) { hours ->
            if (null != hours && hours.isNotEmpty()) {
                val sortBrokenLineData = sortBrokenLineData(hours)
                adapter.apply {
                    // Bounds change only if both ranges have min strictly below max and no end
                    // sits at its Int extreme. For example, highs 28..32 with every low at 20 give
                    // minLow == maxLow, so the low check rejects and none of the four bounds
                    // change.
                    val maxH = sortBrokenLineData.maxHigh
                    val minHigh = sortBrokenLineData.minHigh
                    val maxLow = sortBrokenLineData.maxLow
                    val minLow = sortBrokenLineData.minLow
                    // 温度范围无效时保留折线图原有的上下限
                    if (minHigh == Int.MAX_VALUE || maxH == Int.MIN_VALUE || minHigh == maxH || minHigh > maxH) {
                        Logger.log("setMaxMinTemp 拦截 maxHigh:$maxH minHigh:$minHigh")
                    } else if (minLow == Int.MAX_VALUE || maxLow == Int.MIN_VALUE || minLow == maxLow || minLow > maxLow) {
                        Logger.log("setMaxMinTemp 拦截 minLow:$minLow maxLow:$maxLow")
                    } else {
                        this.maxHigh = maxH
                        this.minHigh = minHigh
                        this.maxLow = maxLow
                        this.minLow = minLow
                    }
                }
                if (cacheManyDys.size != 0) {
                    cacheManyDys.clear()
                }
                // The contents are replaced after the bounds are set, so the notify below redraws
                // every row against the new scale.
                cacheManyDys.addAll(hours)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun initView() {
        mBinding.dayList.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        mBinding.dayList.adapter = adapter
        // 数据源变化时才替换列表并清除选中项
        if (cacheManyDys !== adapter.dataList) {
            adapter.dataList = cacheManyDys
            // A new list makes any old selection index meaningless, so it is reset to -1.
            adapter.selectedPosition = -1
            adapter.notifyDataSetChanged()
        }
        // This sets the shared AutoSizeConfig singleton, so ignoring the system font scale applies
        // beyond this fragment.
        AutoSizeConfig.getInstance().isExcludeFontScale = true
    }

    override fun getViewModel(): HomeViewModel {
        // The ViewModel is scoped to the activity, so this fragment reads the same forecast
        // LiveData as the other fragments under it.
        return ViewModelProvider(requireActivity())[HomeViewModel::class.java]
    }

    override fun initData() {

    }

    /**
     * 统计两条折线各自的最高和最低温度
     */
    private fun sortBrokenLineData(hours: List<WeatherDisplayWrap2>): BrokenLineMaxMinDate {
        val temperatures = BrokenLineMaxMinDate()
        for (wrap in hours) {
            //折线图1
            if (temperatures.maxHigh <= wrap.tempHighLv) {
                temperatures.maxHigh = wrap.tempHighLv
            }
            if (temperatures.minHigh >= wrap.tempHighLv) {
                temperatures.minHigh = wrap.tempHighLv
            }
            //折线图2
            if (temperatures.maxLow <= wrap.tempLowLv) {
                temperatures.maxLow = wrap.tempLowLv
            }
            if (temperatures.minLow >= wrap.tempLowLv) {
                temperatures.minLow = wrap.tempLowLv
            }
        }
        Logger.log(StringBuilder().run {
            append("这次限制的line1 最高温度 ：")
            append(temperatures.maxHigh)
            append(" 最低温度：$${temperatures.minHigh} \n")

            append("这次限制的line2 最高温度 ：")
            append(temperatures.maxLow)
            append(" 最低温度：$${temperatures.minLow} \n")
            toString()
        })
        return temperatures
    }
}
