/*
 * Shows five life-index cards in a three-column grid and fills their labels from the first day of
 * the shared daily forecast. initData builds the cards with numeric codes 0 to 4 and placeholder
 * text. The dailyForecastData observer then maps each card's type to one field of that day's data
 * and redraws the grid. The adapter registers only a MenuItem binder, and the cast in the observer
 * relies on that.
 */
package com.dn.cxs.dragonking.weather.ui.home.view.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.client.common.util.context.AppRegistry.AppComponentHolder
import app.client.module.main.weather.R
import app.client.module.main.weather.databinding.WeatherLifeBinding
import app.client.module.main.weather.ui.home.view.MenuItem
import app.client.module.main.weather.ui.home.view.MenuItemHolder
import app.client.module.main.weather.viewmodel.home.HomeViewModel
import app.library.common.ext.text.string.orDefault
import app.list.adapter.DocumentSortAdapter
import app.ui.base.adapter.multi.binder.ItemBinder
import app.ui.base.adapter.multi.holder.PresenterView
import app.ui.base.binding.BaseBindingFragment

/**
 * 生活指数列表
 */
class WeatherLifeFragment : BaseBindingFragment<WeatherLifeBinding, HomeViewModel>() {

    /**
     * The adapter is created lazily, so the binder is registered on its first use from initView or
     * initData, whichever runs first.
     */
    private val adapter: DocumentSortAdapter by lazy {
        DocumentSortAdapter().apply {
            register(MenuItem::class.java, object : ItemBinder<MenuItem>(R.layout.mrhtq_item_menu) {
                override fun onCreateHolder(itemView: View): PresenterView<MenuItem> {
                    return MenuItemHolder(itemView)
                }
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.mrhtq_item_weather_life
    }

    override fun initData() {
        // Each card's numeric code must stay matched with a branch of the when below, because a
        // card whose type has no branch keeps its initial text.
        val lifeMenu = ArrayList<MenuItem>().apply {
            add(
                MenuItem(
                    0,
                    "--",
                    R.drawable.mrhtq_ic_life_clothes,
                    AppComponentHolder.instance.getString(R.string.tq_clothes_text)
                )
            )
            add(
                MenuItem(
                    1,
                    "--",
                    R.drawable.mrhtq_ic_life_wash_car,
                    AppComponentHolder.instance.getString(R.string.tq_wash_car_text)
                )
            )
            add(
                MenuItem(
                    2,
                    "--",
                    R.drawable.mrhtq_ic_life_ultraviolet_rays,
                    AppComponentHolder.instance.getString(R.string.tq_ultraviolet_rays_text)
                )
            )
            add(
                MenuItem(
                    3,
                    "--",
                    R.drawable.mrhtq_ic_life_gm,
                    AppComponentHolder.instance.getString(R.string.tq_gm_text)
                )
            )
            add(
                MenuItem(
                    4,
                    "--",
                    R.drawable.mrhtq_ic_life_cool,
                    AppComponentHolder.instance.getString(R.string.tq_cool_text)
                )
            )
        }
        adapter.setData(lifeMenu)
        adapter.notifyDataSetChanged()
        // The forecast is watched once the cards exist, so that one already held fills them at once.
        mModel.apply {
            dailyForecastData.observe(this@WeatherLifeFragment) {
                if (null != it && null != it.items) {
                    // Only the first entry of items is read, and an empty list gives null, which
                    // leaves every card unchanged.
                    val data = it.items!!.getOrNull(0)
                    if (data != null) {
                        // adapter.items holds only the MenuItems set above, so the cast holds, and
                        // any type outside 0..4 matches no branch and is skipped.
                        adapter.items.forEach { item ->
                            item as MenuItem
                            when (item.type) {
                                // Each card takes one field of the day's data, with 无 passed to
                                // orDefault as the fallback; for example, the card of type 2 shows
                                // the uv value.
                                0 -> item.setTitle(data.dressingLv orDefault "无")
                                1 -> item.setTitle(data.carWashingLv orDefault "无")
                                2 -> item.setTitle(data.uv orDefault "无")
                                3 -> item.setTitle(data.coldLv orDefault "无")
                                4 -> item.setTitle(data.comfortLv orDefault "无")
                            }
                        }
                        // A single full refresh after the loop redraws all the changed cards
                        // together.
                        adapter.notifyDataSetChanged()
                    }
                }
            }

        }
    }

    override fun initView() {
        // Three columns lay out the five cards as a row of three and a row of two.
        mBinding.menuRecv.layoutManager = GridLayoutManager(context, 3)
        mBinding.menuRecv.adapter = adapter
    }

    override fun getViewModel(): HomeViewModel {
        return ViewModelProvider(requireActivity())[HomeViewModel::class.java]
    }

}
