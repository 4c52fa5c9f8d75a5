/*
 * Shows the empty lock-screen scene with a Lottie animation, a settings popup and a banner ad.
 * After onViewCreated fills loadStartTime, onActivityCreated binds the activity-scoped
 * SceneViewModel and observes screen events for the view's lifetime. It also runs a 2800 ms view
 * animation on loadStartTime, started on create and cancelled on destroy. Finally it loads an ad
 * into adContainer.
 */
package app.ad.lock.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import com.tz.gg.zz.lock.v.popup.EasyPopup

import io.reactivex.rxjava3.kotlin.subscribeBy

import app.anim.model.AnimLoadObservable
import app.anim.model.LottieAnim
import app.common.base.ui.BaseBindingFragment
import app.common.android.sdk.ad.log.AdLog
import app.effect.anim.ViewAnimation
import app.lock.screen.log.LockLogger
import app.lock.screen.ui.res.LayoutIds
import app.ui.databinding3.AdViewBinding
import app.lock.screen.vm.scene.SceneViewModel
import app.ad.banner.AdContainer
import app.ad.banner.BannerAd as AdManager
import app.sdk.common.event.LockEventBus
import app.support.lifecycle.FullLifecycleObserver

class EmptyScreenFragment : BaseBindingFragment<AdViewBinding>() {

    /**
     * Scoped to the activity, so other fragments of that activity share this instance; it is first
     * read in onActivityCreated, when requireActivity succeeds.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(SceneViewModel::class.java)
    }

    override fun initLayout() {
        // Decode the obfuscated string
        val bs = byteArrayOf()
        // The loop runs from the end so bs[i - 1] is still unmodified when bs[i] reads it; for two
        // bytes [a, b], b becomes b xor a.
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 52).toByte()
        val s = String(bs, Charsets.UTF_8)
        // compose(bindUntilDestroy()) ties the subscription to this fragment's lifecycle, so only
        // compositions arriving before then reach animationView.
        AnimLoadObservable(LottieAnim(s, ""))
            .compose(bindUntilDestroy())
            .subscribeBy(onNext = {
                binding.animationView.setComposition(it)
            })
    }

    companion object {

        // Builds the settings popup and opens it when the view is clicked
        private fun setUpSettingsPopup(fragment: EmptyScreenFragment, view: ImageView?) {
            // The setup runs later from a posted runnable, so by then the button may be gone or
            // the fragment detached; both cases leave the button without a popup.
            if (view == null || fragment.context == null) {
                return
            }
            val popup = EasyPopup()
            popup.outsideTouchable = false
            popup.context = fragment.requireContext()
            popup.contentView = null
            popup.layoutResID = LayoutIds.cs__popupwindow_settings
            popup.backgroundDimEnable = true
            // The popup's views are handled by PopupItemListener, which gets the fragment;
            // DismissListener is given the button.
            popup.onViewCreatedListener = PopupItemListener(fragment)
            popup.dismissListener = DismissListener(view)
            popup.build()
            // The popup is built once here and reused by every click on the button.
            view.setOnClickListener(PopupToggleClickListener(popup, view))
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AdViewBinding {
        return DataBindingUtil.inflate(inflater, LayoutIds.ec__layout_empty_screen, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Decode the obfuscated string
        val logBytes = byteArrayOf()
        // The indices are fixed, so this step needs at least 16 bytes.
        for (i in 15 downTo 1) {
            logBytes[i] = (logBytes[i].toInt() xor logBytes[i - 1].toInt()).toByte()
        }
        logBytes[0] = (logBytes[0].toInt() xor 62).toByte()
        LockLogger.log(String(logBytes, Charsets.UTF_8))

        val settingsButton: ImageView = binding.settingsButton
        // Posting delays the popup setup until the button's queued layout work has run.
        settingsButton.post {
            setUpSettingsPopup(this@EmptyScreenFragment, settingsButton)
        }

        binding.setViewModel(viewModel)

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, not the
        // fragment.
        LockEventBus.screenEvent.observe(viewLifecycleOwner, ScreenEventObserver(this))

        val freezeMonitorIoC = ViewAnimation().apply {
            duration = 2800L
        }
        // Of the six callbacks, only onCreate and onDestroy act: they start and cancel the
        // animation.
        AdLog.bindLifecycle(viewLifecycleOwner.lifecycle, object : FullLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
            }

            override fun onStop(owner: LifecycleOwner) {
            }

            override fun onCreate(owner: LifecycleOwner) {
                freezeMonitorIoC.start(binding.loadStartTime)
            }

            override fun onResume(owner: LifecycleOwner) {
            }

            override fun onPause(owner: LifecycleOwner) {
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // The safe call skips cancelling when no animator exists.
                freezeMonitorIoC.animator?.cancel()
            }

        })

        val adManager = AdManager.getInstance()
        // Decode the obfuscated string
        val placementBytes = byteArrayOf()
        // This step needs at least 12 bytes; only the first byte is xored with 74.
        for (i in 11 downTo 1) {
            placementBytes[i] = (placementBytes[i].toInt() xor placementBytes[i - 1].toInt()).toByte()
        }
        placementBytes[0] = (74 xor placementBytes[0].toInt()).toByte()
        val placement = String(placementBytes, Charsets.UTF_8)
        val adContainer: FrameLayout = binding.adContainer
        // The fragment is passed as the owner of the load; load events go to AdEventCallback,
        // which holds this fragment.
        adManager.load(
            placement,
            AdContainer.of(adContainer),
            this,
            AdLoadListener(),
            callback = AdEventCallback(this)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs before onActivityCreated, so the text is in place before the animation on this
        // view starts.
        binding.loadStartTime.text = OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 18)
    }

}
