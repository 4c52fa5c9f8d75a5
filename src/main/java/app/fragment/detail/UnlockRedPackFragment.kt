/*
 * Shows a red-pack unlock screen with two banner ads, one in each of two binding containers,
 * loaded once the view exists. The host must set the ad ids and callbacks through newInstance
 * before onViewCreated runs. Top-banner results go to AdStatusObserver and bottom-banner results
 * to StatusObserver. Both observers get this fragment, and the close control ends the host
 * activity.
 */
package app.fragment.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.codec.string.text.decode.StringDecoder
import app.common.core.android.ui.fragment.BaseBindingFragment
import app.content.model.ResultCallback2
import app.ad.banner.BannerAd
import app.lib.ad.loader.banner.view.create
import app.ads.nativeholder.SingleMediaNativeAdViewBinder
import app.lib.util.ext.view.setDebouncedClickListener
import app.ui.databinding3.BaseRedPackPlusBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 解锁红包页面，上下各加载一个广告位
 */
class UnlockRedPackFragment : BaseBindingFragment<BaseRedPackPlusBinding>() {
    var topAd: String = ""
    var bottomAd: String = ""
    /**
     * The default is a no-op, so an observer can always call accept even if the host never set a
     * callback.
     */
    var topAdCallback: ResultCallback2<AdStatus> = ResultCallback2 { }
    var bottomAdCallback: ResultCallback2<AdStatus> = ResultCallback2 { }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BaseRedPackPlusBinding {
        return BaseRedPackPlusBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing viewLifecycleOwner ties the ad load to the view's lifecycle, not to the
        // fragment's.
        BannerAd.getInstance().loadBannerInto(
            topAd,
            frameLayout = binding.itemPosition.create(),
            lifecycleOwner = viewLifecycleOwner,
            SingleMediaNativeAdViewBinder(),
            callback = AdStatusObserver(this)
        )

        BannerAd.getInstance().loadBannerInto(
            bottomAd,
            frameLayout = binding.dismissing.create(),
            lifecycleOwner = viewLifecycleOwner,
            callback = StatusObserver(this)
        )

        // The debounced listener stops rapid repeated taps from starting the close more than once.
        binding.drawItem.setDebouncedClickListener {
            finishHost()
        }
    }

    fun finishHost() {
        // When the fragment is detached, activity is null and nothing happens.
        activity?.finish()
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 11)
        }

        fun newInstance(
            topAd: String,
            bottomAd: String,
            topAdCallback: ResultCallback2<AdStatus>,
            bottomAdCallback: ResultCallback2<AdStatus>
        ): UnlockRedPackFragment = UnlockRedPackFragment().also {
            it.topAd = topAd
            it.bottomAd = bottomAd
            it.topAdCallback = topAdCallback
            it.bottomAdCallback = bottomAdCallback
        }
    }
}
