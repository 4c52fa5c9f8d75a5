/*
 * Builds the home header bar. It wires the click targets, switches the icons, text colour and
 * status bar between a white and a black style, and toggles between two top bars. In initLayout
 * the fixed type picks the starting style, and the current forecastState value may then be applied
 * through applyScrollState. Observers on the view model's LiveData, bound to the view lifecycle,
 * keep the header in step afterwards. Clicks lead to other pages, the share dialog or the view
 * model's loading flag.
 */
package app.home.location

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.common.router.navigation.navigate
import app.common.router.navigation.navigateWithExtra
import app.router.Router
import app.debug.EventDispatcher
import app.ui.common.anim.fly.FlyAnimator
import app.weather.base.ui.core.fragment.BaseBindingFragment
import app.city.cache.CityManager
import app.weather.data.repo.model.DailyForecastWrap
import app.weather.feature.forecast.home.R
import app.weather.feature.forecast.home.databinding.TqFragmentHomeHeaderBinding
import app.weather.broadcast.ScrollState
import app.weather.broadcast.WeatherBroadcastViewModel
import app.weather.feature.forecast.home.share.dialog.ShareWeatherFragment
import com.dn.cxs.dragonking.weather.widget.ScrollMode
import com.tz.gg.pipe.h5.H5Play

/**
 * A type of 0 starts in the white style and 1 in the black style; any other value keeps the
 * layout's own icons and colours.
 */
class HomeHeaderFragment(private val viewModel: WeatherBroadcastViewModel?, val type: Int) : BaseBindingFragment<TqFragmentHomeHeaderBinding>(), View.OnClickListener {


    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Lazy, so the package name is read once on first use, which needs the fragment attached to a
     * context; later calls reuse the cached result.
     */
    private val mainPackageCheck by lazy {
        requireContext().packageName == "com.mc.mrhtq.tq"
    }

    override fun initLayout() {

        binding.shareIv.setOnClickListener(this)
        binding.bottomLayout.setOnClickListener(this)
        binding.homeTopShareIv.setOnClickListener(this)
        binding.backIv.setOnClickListener(this)
        binding.topNewsBar.backIv.setOnClickListener(this)

        // Outside the matching package the share icon is hidden, and every later image change for
        // it is skipped too.
        if (!isMainPackage()) {
            binding.homeTopShareIv.visibility = View.GONE
        }

        when (type) {
            0 -> {
                binding.closeIv.setImageResource(R.drawable.tq_add_city_while)
                binding.selectedLocation.setTextColor(resources.getColor(R.color.white))
                if (isMainPackage()) {
                    binding.homeTopShareIv.setImageResource(R.drawable.mrhtq_ic_title_share)
                }
                binding.shareIv.setImageResource(R.drawable.mrhtq_icon_weather_setting)
                FlyAnimator.setStatusBarStyle(requireActivity(),false)
            }

            1 -> {
                binding.closeIv.setImageResource(R.drawable.tq_add_city_black)
                binding.selectedLocation.setTextColor(resources.getColor(R.color.black))
                if (isMainPackage()) {
                    binding.homeTopShareIv.setImageResource(R.drawable.mrhtq_ic_title_share_black)
                }
                binding.shareIv.setImageResource(R.drawable.mrhtq_ic_setup_black)
                FlyAnimator.setStatusBarStyle(requireActivity(),true)
            }
        }

        //城市变换观察者
        CityManager.currentCityRelay.observe(viewLifecycleOwner, SelectedLocationObserver(this))
        // The !! makes a non-null viewModel a precondition of initLayout; a null one throws here
        // even though the constructor accepts it.
        viewModel?.forecastState!!.observe(viewLifecycleOwner, CityChangeObserver(this))

        // Only type 0 applies the state already held, so an already scrolled page corrects the
        // white default at once; type 1 keeps its black start here.
        if (type == DEFAULT_TYPE) {

            val value = viewModel?.forecastState?.value
            if (value != null) {
                applyScrollState(value)
            }
        }

        viewModel?.scrollMode?.observe(viewLifecycleOwner, object : Observer<Any> {

            override fun onChanged(o: Any) {
                // The value is cast without a check, so anything but a ScrollMode throws; the two
                // branches make the top bar and the news bar mutually exclusive.
                when (o as ScrollMode) {
                    ScrollMode.SCROLL -> {
                        binding.homeTopBar.visibility = View.VISIBLE
                        //默认内容顶部布局隐藏
                        binding.topNewsBar.newTopLayout.visibility = View.GONE
                    }

                    ScrollMode.CONTENT_SCROLL_NOT -> {

                        binding.homeTopBar.visibility = View.GONE
                        //默认内容顶部布局显示
                        binding.topNewsBar.newTopLayout.visibility = View.VISIBLE
                    }
                }
            }
        })
    }


    /**
     * 绑定布局
     * */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TqFragmentHomeHeaderBinding {
        return TqFragmentHomeHeaderBinding.inflate(inflater, container, false)
    }


	override fun onClick(v: View?) {

        when (v) {
            binding.shareIv -> {
                //跳转到关于页面
                navigateWithExtra(requireContext(), "/open/activity/container_title", "/open/fragment/about")
            }
            //打开H5页面
            binding.backIv -> {
                if (activity != null) {
                    // A null route result skips playback; the click event is sent even when no
                    // activity is attached.
                    val h5Play = Router.navigate("/h5/play") as H5Play?
                    h5Play?.play(requireContext())
                }
                EventDispatcher.onError("Z_today_red_click")
            }
            //底部切换城市
            binding.bottomLayout -> {
                EventDispatcher.onError("Z_today_city_click")
                navigate(requireContext(), "/city/fragment")
            }
            // 点击分享
            binding.homeTopShareIv -> {
                EventDispatcher.onError("Z_today_share_click")
                // Both the summary and the first daily forecast must be present; if either is
                // missing, the click only sends the event.
                val currentWeather = viewModel?.weatherSummary!!.value
                val dailyForecastWrap = viewModel?.dailyForecastData!!.value as DailyForecastWrap?
                val todayDaily = dailyForecastWrap?.forecasts?.firstOrNull()
                if (currentWeather != null && todayDaily != null) {
                    Log.e("====", "share: ")
                    // Today's high and low are written onto the summary object itself before it is
                    // handed to the dialog.
                    currentWeather.temperatureHigh = todayDaily.temperatureHigh
                    currentWeather.temperatureLow = todayDaily.temperatureLow
                    val fragment = ShareWeatherFragment(currentWeather)
                    fragment.show(parentFragmentManager, "ShareFragment")
                }
            }

            binding.topNewsBar.backIv -> {
                // Sets the shared loading flag in the view model; nothing else happens in this
                // fragment.
                viewModel?.isLoading!!.value = true
            }
        }
    }

    //根据滚动状态切换标题栏的黑白样式
    fun applyScrollState(state: ScrollState) {

        // Above half opacity only isBlack switches to the black style, and at or below it only
        // isWrite switches to white. For example, alpha 0.7 with isBlack false, or alpha 0.5 with
        // isWrite false, changes nothing and the previous style stays.
        if (state.alpha > 0.5f) {
            if (state.isBlack) {
                if (isMainPackage()) {
                    binding.homeTopShareIv.setImageResource(R.drawable.mrhtq_ic_title_share_black)
                }
                binding.shareIv.setImageResource(R.drawable.mrhtq_ic_setup_black)
                binding.closeIv.setImageResource(R.drawable.tq_add_city_black)
                binding.selectedLocation.setTextColor(resources.getColor(R.color.black))

                FlyAnimator.setStatusBarStyle(requireActivity(),true)
            }
        } else {
            if (state.isWrite) {
                binding.selectedLocation.setTextColor(resources.getColor(R.color.white))
                if (isMainPackage()) {
                    binding.homeTopShareIv.setImageResource(R.drawable.mrhtq_ic_title_share)
                }
                binding.shareIv.setImageResource(R.drawable.mrhtq_icon_weather_setting)
                binding.closeIv.setImageResource(R.drawable.tq_add_city_while)

                FlyAnimator.setStatusBarStyle(requireActivity(),false)
            }
        }
    }

    /**
     * Gates both the visibility and the image changes of the top share icon.
     */
    fun isMainPackage(): Boolean {
        return mainPackageCheck
    }

    /**
     * Only delegates to the base class; the observers are bound to viewLifecycleOwner, so they
     * detach without extra cleanup here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
