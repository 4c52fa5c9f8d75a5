/*
 * Builds the battery charge screen inside the host activity. onViewCreated sets the tip text
 * first, then onActivityCreated does the rest: it waits for the anchor icon to be laid out and
 * attaches a settings popup to it, and binds the activity-scoped view model and refreshes it in a
 * coroutine. It also reports an event and ties the tip animation to the view lifecycle. Finally it
 * adds the provided child widget fragment, observes the app event bus and starts a background Rx
 * pipeline.
 */
package app.battery.charge.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import app.anim.view.ViewAnimation
import app.common.core.lib.base.fragment.BaseBindingFragment
import app.common.event.bus.core.AppEventBus
import app.common.event.bus.core.ItemMapper
import app.common.event.bus.core.ResultConsumer
import app.common.event.bus.core.ResultMapper
import app.common.event.bus.core.SourceMapper
import app.lifecycle.callback.LifecycleCallback
import app.lockscreen.feature.charge.res.R
import app.lockscreen.feature.charge.res.databinding.LscLayoutBatChaKlContainerBinding
import app.lockscreen.feature.charge.ui.ModuleServices
import app.lockscreen.feature.model.charge.BatteryChargeViewModel
import app.support.arch.ext.core.lifecycle.LifecycleBinder
import app.widget.host.child.fragment.provider.ChildFragmentProvider

import com.tz.gg.zz.lock.v.popup.EasyPopup

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.launch

import oo0O0o.o00o00o.o00o00o.oOoOo0O0.oOoOo0O0.o0oOOo.oo0O0oOo_2

/**
 * Battery charge screen: settings popup on the anchor icon, tip text animation and the child widget fragment.
 */
class BatteryChargeFragment : BaseBindingFragment<LscLayoutBatChaKlContainerBinding>() {

    /**
     * requireActivity scopes the view model to the activity, so fragments of that activity share
     * one instance; lazy delays the lookup until first use, which must happen while the fragment
     * is attached or requireActivity throws.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())
                .get(BatteryChargeViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): LscLayoutBatChaKlContainerBinding {
        // Passing false leaves attaching the root to the fragment manager, which adds the returned
        // view itself.
        return LscLayoutBatChaKlContainerBinding.inflate(inflater, group, false)
    }

    override fun initLayout() {
    }

    /**
     * Fragments call this after onViewCreated, so binding and tipText are already set up here.
     */
    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        val anchorView = binding.itemPosition
        // post defers work until the anchor has been attached and laid out; by then the fragment
        // may have lost its context, which is why context is checked before requireContext is
        // used.
        anchorView.post {
            if (anchorView != null && context != null) {
                val popup = EasyPopup().apply {
                    isFocusAndOutsideEnable = false
                    setContentView(requireContext(), R.layout.lsc__popupwindow_settings)
                    backgroundDimEnable = true
                    contentListener = SettingsContentListener(this@BatteryChargeFragment)
                    anchorListener = AnchorStateListener(anchorView)
                    // apply() builds the popup from the options set above, so it has to stay last
                    // in this block.
                    apply()
                }
                // The popup is built once per view and the same instance is handed to the listener
                // for every click.
                anchorView.setOnClickListener(AnchorClickListener(popup, anchorView))
            }
        }
        binding.setViewModel(viewModel)
        // refresh runs in a coroutine from scope, so it can suspend without blocking the main
        // thread.
        scope.launch {
            viewModel.refresh()
        }

        val reporter = ModuleServices.reporter()
        // Decodes the obfuscated event string.
        val eventBytes = byteArrayOf()
        for (i in 26 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 149).toByte()
        reporter.report(String(eventBytes, Charsets.UTF_8))

        val tipAnimation = ViewAnimation()
        tipAnimation.duration = 2800L
        // Binding to viewLifecycleOwner starts the animation when the view lifecycle is created
        // and cancels the animator on destroy, so it never keeps running against a destroyed
        // tipText.
        LifecycleBinder.bind(viewLifecycleOwner.lifecycle, object : LifecycleCallback {
            override fun onCreate(owner: LifecycleOwner) {
                tipAnimation.start(binding.tipText)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                tipAnimation.animator?.cancel()
            }
        })

        val childFragment = ChildFragmentProvider.get()
                .createFragment(0, OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 54))
        // If the provider returns null, no transaction runs and the container stays empty.
        if (childFragment != null) {
            childFragmentManager.beginTransaction()
                    .add(R.id.container, childFragment, OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 144))
                    .commit()
        }

        AppEventBus.instance.observe(this, FragmentEventObserver(this))

        // Emits the single item 1 through SourceMapper, with subscription moved to the io
        // scheduler.
        val source = Flowable.just(1).flatMap(SourceMapper).subscribeOn(Schedulers.io())
        // Subscribes with ResultConsumer; Functions.ERROR_CONSUMER hands errors to the
        // RxJavaPlugins global handler and EMPTY_ACTION does nothing on completion.
        oo0O0oOo_2(source)
                .OooOooO(ItemMapper, false, Int.MAX_VALUE)
                .ooOO00O0(ResultMapper)
                .oo0O0oOo(Schedulers.io())
                .oOo00Ooo(oo0O0o.o00o00o.o00o00o.o00o00o.o0OoO00o.ooooOOo.o00o00o())
                .oo0OO00(ResultConsumer, io.reactivex.rxjava3.internal.functions.Functions.ERROR_CONSUMER,
                        io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Set here so the text is in place before onActivityCreated starts the tip animation on
        // it.
        binding.tipText.text = oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 62)
    }

    companion object {
        // Decoded from the obfuscated tag bytes.
        private val TAG: String = run {
            val tagBytes = byteArrayOf()
            for (i in tagBytes.size - 1 downTo 1) {
                tagBytes[i] = (tagBytes[i].toInt() xor tagBytes[i - 1].toInt()).toByte()
            }
            tagBytes[0] = (152 xor tagBytes[0].toInt()).toByte()
            String(tagBytes, Charsets.UTF_8)
        }
    }
}
