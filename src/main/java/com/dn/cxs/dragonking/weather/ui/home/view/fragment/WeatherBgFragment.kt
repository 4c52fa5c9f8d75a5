/*
 * Shows a background that matches the current weather. updateBgView sorts a weather code string
 * into one of six groups. It stores that group's tag on the animation view. The tag records which
 * group is on screen, so a later code from the same group leaves the view alone and does not
 * restart it. The sunny group, the rain group and any unlisted code play a looping Lottie
 * animation from assets. Cloudy, dust and snow show a static drawable instead. The ViewModel is
 * scoped to the hosting activity.
 */
package com.dn.cxs.dragonking.weather.ui.home.view.fragment

import android.animation.ValueAnimator
import androidx.lifecycle.ViewModelProvider
import app.ui.base.binding.BaseBindingFragment
import com.dn.wc.base.composer.WeatherDisplayWrap
import com.dn.weather.app.main.R
import app.databinding2.LottieBaseBinding
import com.dn.weather.app.main.ui.home.HomeViewModel

class WeatherBgFragment : BaseBindingFragment<LottieBaseBinding, HomeViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.view_weather_bg_layout
    }

    override fun initView() {

    }

    override fun getViewModel(): HomeViewModel {
        return ViewModelProvider(requireActivity())[HomeViewModel::class.java]
    }

    /**
     * Call this whenever the weather changes. For example, CLEAR_DAY then CLEAR_NIGHT: the first
     * call sets tag "sunny" and starts the animation, and the second finds "sunny" already set and
     * does nothing.
     */
    fun updateBgView(data: WeatherDisplayWrap) {
        val weatherData = mBinding.animationView
        val weatherCode = data.weatherCode
        if (weatherCode == "CLEAR_DAY" || weatherCode == "CLEAR_NIGHT") {
            // The tag check is what stops the animation restarting on every update within the same
            // group.
            if (weatherData.tag != "sunny") {
                weatherData.clearAnimation()
                weatherData.tag = "sunny"
                // 播放
                // 太阳
                weatherData.setImageAssetsFolder("weather/sunny/images")
                weatherData.setAnimation("weather/sunny/data.json")
                weatherData.speed = 1.0f
                // INFINITE with RESTART loops the clip from its start with no end.
                weatherData.repeatCount = ValueAnimator.INFINITE
                weatherData.repeatMode = ValueAnimator.RESTART
                weatherData.playAnimation()
            }
        } else if (weatherCode == "PARTLY_CLOUDY_DAY" || weatherCode == "PARTLY_CLOUDY_NIGHT" || weatherCode == "FOG" || weatherCode == "CLOUDY"
        ) {
            // The cloudy, dust and snow groups only stop the animation and set a drawable, and
            // they never call playAnimation.
            if (weatherData.tag != "cloudy") {
                weatherData.tag = "cloudy"
                weatherData.clearAnimation()
                weatherData.setImageResource(R.drawable.mrhtq_weather_bg_cloudy)
            }
        } else if (weatherCode == "LIGHT_HAZE" || weatherCode == "MODERATE_HAZE" || weatherCode == "DUST" || weatherCode == "SAND" || weatherCode == "WIND" || weatherCode == "HEAVY_HAZE") {
            if (weatherData.tag != "dust") {
                weatherData.tag = "dust"
                weatherData.clearAnimation()
                weatherData.setImageResource(R.drawable.mrhtq_weather_bg_dust)
            }

        } else if (weatherCode == "LIGHT_RAIN" || weatherCode == "MODERATE_RAIN" || weatherCode == "HEAVY_RAIN" || weatherCode == "STORM_RAIN") {
            if (weatherData.tag != "rain") {
                weatherData.tag = "rain"
                weatherData.clearAnimation()
                // 播放
                weatherData.setImageAssetsFolder("weather/rain/images")
                weatherData.setAnimation("weather/rain/data.json")
                weatherData.speed = 1.0f
                weatherData.repeatCount = ValueAnimator.INFINITE
                weatherData.repeatMode = ValueAnimator.RESTART
                weatherData.playAnimation()
            }
        } else if (weatherCode == "LIGHT_SNOW" || weatherCode == "MODERATE_SNOW" || weatherCode == "HEAVY_SNOW" || weatherCode == "STORM_SNOW") {
            if (weatherData.tag != "snow") {
                weatherData.tag = "snow"
                weatherData.clearAnimation()
                weatherData.setImageResource(R.drawable.mrhtq_weather_bg_snow)
            }

        } else {
            // This uses the same sunny assets under a separate "default" tag. Going from "sunny"
            // to "default", or back, reloads and restarts the same animation because the tags
            // differ.
            if (weatherData.tag != "default") {
                weatherData.tag = "default"
                // 播放
                // 太阳
                weatherData.clearAnimation()
                weatherData.setImageAssetsFolder("weather/sunny/images")
                weatherData.setAnimation("weather/sunny/data.json")
                weatherData.speed = 1.0f
                weatherData.repeatCount = ValueAnimator.INFINITE
                weatherData.repeatMode = ValueAnimator.RESTART
                weatherData.playAnimation()
            }
        }

    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
