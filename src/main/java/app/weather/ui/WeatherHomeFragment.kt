/*
 * Shows the weather home page as a transparent dialog-style fragment that fills one holder view
 * with six child fragments. The view model is scoped to the host activity, so it is the same
 * instance any other fragment of that activity gets for HomeViewModel. initData is empty, so this
 * class loads no data of its own.
 */
package app.weather.ui

import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import app.ui.base.binding.DialogBindingFragment
import app.ui.base.binding.EventViewModel
import app.feature.weather.ui.home.page.viewmodel.HomeViewModel
import app.weather.home.R
import app.weather.home.databinding.FragmentTqContentBinding
import com.bzm.defaultweathercommon.ui.DefaultTqRealItemFragment
import com.dn.cxs.dragonking.weather.ui.home.view.fragment.Weather24HourFragment
import com.dn.cxs.dragonking.weather.ui.home.view.fragment.WeatherAdFragment
import com.dn.cxs.dragonking.weather.ui.home.view.fragment.WeatherFuture15V2DayFragment
import com.dn.cxs.dragonking.weather.ui.home.view.fragment.WeatherLifeFragment

class WeatherHomeFragment : DialogBindingFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_tq_content
    }

    override fun getViewModel(): EventViewModel {
        return ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(HomeViewModel::class.java)
    }

    override fun initView() {
        // A transparent root lets whatever lies behind the dialog show through.
        getRoot()?.setBackgroundColor(Color.TRANSPARENT)

        val binding = getMBinding() as FragmentTqContentBinding
        // Every child goes through childFragmentManager, so the children live and die with this
        // fragment.
        binding.fragmentHolder.addFragment(childFragmentManager, DefaultTqRealItemFragment())
        binding.fragmentHolder.addFragment(childFragmentManager, Weather24HourFragment())
        binding.fragmentHolder.addFragment(childFragmentManager, WeatherAdFragment())
        binding.fragmentHolder.addFragment(childFragmentManager, WeatherFuture15V2DayFragment())
        // A new WeatherAdFragment instance is needed here, because a fragment instance cannot be
        // added to a manager twice.
        binding.fragmentHolder.addFragment(childFragmentManager, WeatherAdFragment())
        binding.fragmentHolder.addFragment(childFragmentManager, WeatherLifeFragment())
    }

    override fun initData() {
    }

}
