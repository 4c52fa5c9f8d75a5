/*
 * Shows daily forecast items in a horizontal list inside a home card. The constructor inflates the
 * card with data binding and gives its dayList a LinearLayoutManager and the lazily built
 * DayAdapter. setData hands the day items to that adapter. DayAdapter binds each
 * WeatherDisplayWrap to a data-binding row and highlights the first position with a background and
 * bold text.
 */
package com.dn.cxs.dragonking.weather.ui.home.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.ad.log.AdLog
import app.databinding2.CardClickListener
import app.databinding2.DetailBinding
import app.weather.display.WeatherDaysData
import app.weather.display.WeatherDisplayWrap
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeItemDaysView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null,
    defStyleAttr: Int = 0
) :RelativeLayout(context, attrs, defStyleAttr){

    private val adapterLazy = lazy {
        DayAdapter(R.layout.activity_details)
    }
    val binding:CardClickListener
    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater, R.layout.mrhtq_item_home_day, this@HomeItemDaysView, true
        )
        binding.dayList.layoutManager=
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.dayList.adapter=getAdapter()
    }

    fun setData(dayData: WeatherDaysData){
        // setList replaces the whole list, so each call shows only the days passed in.
        getAdapter().setList(dayData.items as MutableList<WeatherDisplayWrap>)

    }
    private fun getAdapter(): DayAdapter {
        return adapterLazy.value as DayAdapter
    }

    class DayAdapter(layoutResId: Int) : BaseQuickAdapter<WeatherDisplayWrap, BaseViewHolder>(layoutResId) {
        /**
         * convert relies on this: it casts every holder to BaseDataBindingHolder to read the row's
         * binding.
         */
        override fun createBaseViewHolder(view: View): BaseViewHolder {
            return BaseDataBindingHolder<ViewDataBinding>(view)
        }
        override fun convert(holder: BaseViewHolder, item: WeatherDisplayWrap) {
            val dataBindingHolder = holder as BaseDataBindingHolder<*>
            val binding = dataBindingHolder.dataBinding as DetailBinding?
            binding?.let {
                // Position 0 gets the hour item background and bold week and weather name; the
                // else branch resets them because a recycled row may still carry that highlight.
                if (dataBindingHolder.adapterPosition==0) {
                    binding.itemBg.setBackgroundResource(R.drawable.mrhtq_home_hour_item_bg_shape)
                    binding.week.typeface = Typeface.DEFAULT_BOLD
                    binding.weatherName.typeface = Typeface.DEFAULT_BOLD


                }else{
                    binding.week.typeface = Typeface.DEFAULT
                    binding.weatherName.typeface = Typeface.DEFAULT
                    binding.itemBg.setBackgroundResource(0)
                }
                binding.time.text = item!!.day
                binding.week.text = item!!.dayText
                binding.weatherName.text = item.weatherName
                // With temperatureLow 12 and temperatureHigh 20 this reads 12°/20°, low first.
                binding.hightLowTv.text = "${item.temperatureLow}°/${item.temperatureHigh}°"
                AdLog.bindIcon(binding.icWeather, item!!)
            }
        }
    }
  
}
