/*
 * Builds the dust screen. initView sets up the title bar and Lottie animations, adds three click
 * listeners, and gives DustHelper five callbacks that update the binding as its state changes.
 * DustHelper is created lazily and added as a lifecycle observer in initData, so it follows this
 * fragment's lifecycle. ModeObserver stores each value from the view model's liveData in dustMode
 * and restyles the two target buttons. A cached flag read at the end of initView decides whether a
 * cycle starts at once.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.dust

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.core.client.app.base.helper.ExpiringCache
import app.common.util.android.view.color.ViewModelFactoryHolder
import app.ad.banner.BannerAd
import app.ui.base.binding.BaseBindingFragment
import app.scenes.lib.R
import app.ui.binding3.DustLayoutBinding
import app.scenes.lib.feature.scene.model.toolkit.tools.animation.EmptyCallback
import app.tools.ui.LottieHelper
import app.dust.ui.DustActionClickListener
import app.dust.ui.DustAdLambda
import app.dust.ui.DustClickListener
import app.dust.ui.DustCloseLambda
import app.dust.ui.DustHideLambda
import app.dust.ui.DustIdleLambda
import app.dust.ui.DustPrimaryClickListener
import app.dust.ui.DustReloadLambda
import app.dust.ui.DustShowLambda
import app.dust.ui.ProgressTextUpdater
import app.scenes.ui.screens.model.tools.newtools.picture.vm.LazyLiveDataViewModel
import app.scenes.ui.screens.model.tools.newtools.picture.vm.ViewModelFactory
import app.util.text.codec.strings.BuilderDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.utils.DustHelper
import runtime.strings.ByteDecoder
import unnamed.UnitLambda

@Route(path = "/new_tools/dust")
class DustFragment : BaseBindingFragment<DustLayoutBinding, LazyLiveDataViewModel>() {

    var isActive = false
    var pendingCount = 0
    /**
     * Holds the last mode from liveData: 0 highlights speakerDust and 1 highlights earpieceDust.
     * It starts at 1 until the first value arrives.
     */
    var dustMode = 1

    /**
     * Created on first access because requireContext throws if the fragment is not attached;
     * initData and initView both touch it.
     */
    val dustHelper by lazy {
        DustHelper(requireContext())
    }

    companion object {
        const val ZERO = 0

        init {
            BuilderDecoder.decode(byteArrayOf(), 118)
            ByteDecoder.decode(byteArrayOf(), 233)
            ByteDecoder.decode(byteArrayOf(), 30)
        }

        /**
         * Restyles the screen from one flag. true gives a white background, the select drawable
         * with white text, and a visible initContainer. false uses the colour from
         * ViewModelFactoryHolder.colorOf and hides initContainer. progressValue is cleared in both
         * cases.
         */
        fun applyDustState(fragment: DustFragment, binding: DustLayoutBinding, active: Boolean) {
            val defaultColor = ViewModelFactoryHolder.colorOf(fragment.requireContext())
            binding.rootLayout.setBackgroundColor(if (active) android.graphics.Color.WHITE else defaultColor)
            binding.dustButton.background = ContextCompat.getDrawable(fragment.requireContext(), if (active) R.drawable.shape_dust_bt_select else R.drawable.shape_dust_bt_normal)
            binding.dustButton.setTextColor(if (active) android.graphics.Color.WHITE else defaultColor)
            binding.progressValue.text = ""
            binding.dustButton.text = BuilderDecoder.decode(byteArrayOf(), 95)
            binding.initContainer.visibility = if (active) View.VISIBLE else View.GONE
        }
    }

    override fun getLayoutId(): Int = R.layout.dust_fragment

    override fun getViewModel(): LazyLiveDataViewModel {
        return ViewModelProvider(this, ViewModelFactory()).get(LazyLiveDataViewModel::class.java)
    }

    override fun initData() {
        // Registering the helper lets it react to this fragment's lifecycle events without
        // explicit calls from here.
        lifecycle.addObserver(dustHelper)
        val dustAdTag = BuilderDecoder.decode(byteArrayOf(), 119)
        BannerAd.getInstance().showAdSilently(dustAdTag)
    }

    override fun initObserver() {
        super.initObserver()
        val binding = mBinding as DustLayoutBinding
        // The observer is tied to this fragment's lifecycle. ModeObserver casts each value to Int,
        // so liveData must emit Int values.
        mModel.liveData.observe(this, ModeObserver<Any>(binding, this, this))

    }

    override fun initView() {
        val binding = mBinding as DustLayoutBinding
        binding.titleBar.setTitle(BuilderDecoder.decode(byteArrayOf(), 42))

        // ingLottie and fingerLottie get -1 as the third argument and finishLottie gets 0. Only
        // finishLottie has a real callback, DustAdLambda, which holds this fragment.
        LottieHelper.playAnimation(binding.ingLottie, ByteDecoder.decode(byteArrayOf(), 242), -1, EmptyCallback.INSTANCE)
        LottieHelper.playAnimation(binding.fingerLottie, BuilderDecoder.decode(byteArrayOf(), 75), -1, EmptyCallback.INSTANCE)
        LottieHelper.toggleAnimation(binding.fingerLottie)
        LottieHelper.playAnimation(binding.finishLottie, ByteDecoder.decode(byteArrayOf(), 66), 0, DustAdLambda(this))

        binding.titleBar.setCloseAction(DustCloseLambda(this), UnitLambda.INSTANCE)

        binding.speakerDust.setOnClickListener(DustClickListener(this))
        binding.earpieceDust.setOnClickListener(DustPrimaryClickListener(this))
        binding.dustButton.setOnClickListener(DustActionClickListener(this))

        // DustHelper updates the views only through these five callbacks. They must be set before
        // the cycle below can start, or its first state changes would reach no view.
        dustHelper.apply {
            onVibrateStart = DustHideLambda(binding, this@DustFragment)
            onStateChanged = ProgressTextUpdater(binding)
            onCancelAction = DustShowLambda(binding, this@DustFragment)
            onPauseAction = DustIdleLambda(binding)
            onResetAction = DustReloadLambda(binding, this@DustFragment)
        }

        // A cached flag that is not a Boolean counts as false
        val firstTime = ((ExpiringCache.instance ?: ExpiringCache().also { ExpiringCache.instance = it }).get(ByteDecoder.decode(byteArrayOf(), 247)) as? Boolean ?: false)


        // When the cached flag is true, the helper vibrates and advances one state at once, with
        // no button press.
        if (firstTime) {
            dustHelper.apply {
                vibrateShort()
                advanceState()
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Only ingLottie is paused here, and only if it is playing.
        LottieHelper.pauseIfPlaying((mBinding as DustLayoutBinding).ingLottie)
    }


}
