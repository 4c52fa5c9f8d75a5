/*
 * Shows one ad slot. When the view is built it asks the BannerAd singleton for the "news_msg"
 * placement, loads it into the binding's ad layout through a NewsNativeHolder, and logs each
 * result. The HomeViewModel is taken from the hosting activity, so this fragment gets the same
 * instance as the activity's other fragments.
 */
package com.dn.cxs.dragonking.weather.ui.home.view.fragment

import androidx.lifecycle.ViewModelProvider
import app.ads.nativeholder.NewsNativeHolder
import app.ad.banner.BannerAd
import app.ui.host.ViewGroupHolder
import com.common.core.ad.log.AdLogger
import app.storage3.CacheLogSource
import app.ui.base.binding.BaseBindingFragment
import com.dn.weather.app.main.R
import app.databinding2.AdContainerBinding
import com.dn.weather.app.main.ui.home.HomeViewModel

class WeatherAdFragment : BaseBindingFragment<AdContainerBinding, HomeViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.mrhtq_item_home_ad
    }
    override fun initView() {
        // Uses the same "news_msg" placement key as the loadAd call below.
        BannerAd.getInstance().showAdSilently("news_msg")
        BannerAd.getInstance().loadAd(
            "news_msg",
            ViewGroupHolder(mBinding.mrhtqAdLayout),
            this,
            NewsNativeHolder(),
            onResult = {
                AdLogger.info(
                    CacheLogSource,
                    "DataBindingFragment",
                    "onClick: adResult:$it"
                )
            }
        )
    }

    override fun getViewModel(): HomeViewModel {
        // Scoped to requireActivity(), so it cannot be called before the fragment is attached.
        return ViewModelProvider(requireActivity())[HomeViewModel::class.java]
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }



}
