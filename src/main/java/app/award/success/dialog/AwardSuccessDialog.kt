/*
 * Shows a reward dialog that credits a gold amount, multiplied by the repository's current
 * multiple, and then offers a rewarded ad on its confirm button and a banner ad below it.
 * newInstance stores the amount in the fragment arguments, and onActivityCreated reads it back.
 * onActivityCreated also starts a countdown that reveals the close button, fills the texts, and
 * routes ad callbacks to analytics events, presenter tasks or an error toast. A DisposableGroup
 * holds the countdown until onDestroyView disposes it. onStart stretches the window to the screen
 * size.
 */
package app.award.success.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.runtime.R as LifecycleRuntimeR
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import es.dmoral.toasty.R as ToastyR
import es.dmoral.toasty.Toasty
import java.util.concurrent.TimeUnit
import app.framework.base.core.common.support.AppComponentHolder
import app.framework.base.core.common.support.AwardPresenter
import app.framework.base.core.common.support.ScreenUtils
import app.module.lib.common.R
import app.award.success.dialog.NetworkChecker
import app.module.lib.common.data.gold.GoldAwardRepository
import app.module.lib.common.databinding.AwardSuccessBinding
import app.anim.fly.LottieOverlayConfig
import app.anim.fly.SourceTracker
import app.award.success.dialog.GoldNumUpdater
import app.res.FloatFormatter
import app.module.lib.common.util.startPulseAnimation
import app.debug.EventDispatcher
import app.debug.AppProxy
import app.text.codec.base.core.StringDecoder
import app.text.concat.base.core.DecodingStringBuilder
import lib.shared.core.android.schedulers.MainSchedulers
import lib.shared.core.disposables.DisposableGroup
import lib.shared.core.extensions.subscribeBy
import lib.shared.core.schedulers.BackgroundSchedulers
import lib.shared.core.stream.Stream
import lib.shared.core.util.dpToPx
import support.text.TextDecoder

class AwardSuccessDialog :
    BaseBindingDialogFragment() {
    companion object {
        // Runs the string decoders once when the class loads.
        init {
            TextDecoder.decode(byteArrayOf(), 26)
            StringDecoder.decode(byteArrayOf(), 148)
        }

        /**
         * Passes the amount through a Bundle instead of a constructor, so the framework keeps it
         * when it recreates the fragment.
         */
        fun newInstance(goldAmount: Float): AwardSuccessDialog {
            val arguments = Bundle()
            arguments.putFloat(StringDecoder.decode(byteArrayOf(), 162), goldAmount)
            val fragment = AwardSuccessDialog()
            fragment.setArguments(arguments)
            return fragment
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // Passes false for attach because the dialog's window adds the root view itself.
        return AwardSuccessBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registers this fragment under the view-tree lifecycle-owner tag, so lifecycle-aware code
        // inside goldNumView can find an owner when it looks one up from that view.
        awardBinding.goldNumView.setTag(
            LifecycleRuntimeR.id.view_tree_lifecycle_owner,
            this@AwardSuccessDialog
        )

        // Falls back to 0f when there are no arguments or the key is absent, so the later
        // multiplication simply credits zero.
        goldAmount = arguments?.getFloat(
            StringDecoder.decode(byteArrayOf(), 67),
            0f
        ) ?: 0f
        // The group is rebuilt only when it is null. onDestroyView nulls it, so a recreated view
        // gets a fresh group instead of a disposed one.
        if (disposables == null) {
            disposables = DisposableGroup()
        }
        // Ticks once a second, four times in all, then shows the close button.
        val countDown = 4L
        // The check compares against countDown - 1 = 3. With ticks counted 0 to 3, only the last
        // of the four ticks shows the button.
        disposables?.run {
            add(
                Stream.interval(0L, 1L, TimeUnit.SECONDS)
                    .take(countDown)
                    .subscribeOn(BackgroundSchedulers.DEFAULT)
                    .observeOn(MainSchedulers.mainThread())
                    .subscribeBy(onNext = { tick ->
                        if (tick >= countDown - 1) {
                            awardBinding.closeView.visibility =
                                View.VISIBLE
                        }
                    })
            )
        }

        // Branches on the ordinal of the current source.
        when (SourceTracker.source.ordinal) {
            1 -> {
                EventDispatcher.report(
                    StringDecoder.decode(byteArrayOf(), 210)
                )
            }

            2 -> {
                EventDispatcher.report(
                    TextDecoder.decode(byteArrayOf(), 187)
                )
            }
        }

        // This is safe to set after the countdown starts because ticks are delivered on the main
        // thread. That thread is busy in this method, so no tick can run before this line.
        awardBinding.closeView.visibility = View.GONE
        awardBinding.closeView.setOnClickListener {
            // Reports state -2 before dismissing. The state-loss variant lets the dismissal go
            // through even after the activity has saved its state.
            dismissWithState(-2)
            dismissAllowingStateLoss()
        }

        // The label shows the multiplier itself, not the amount. The repository is credited with
        // the product. For example, goldAmount 1.5 with multiple 2 calls updateGold(3.0).
        multiplier =
            GoldAwardRepository.awardInfo().multiple()
        awardBinding.goldAmountText.text =
            "$multiplier"
        GoldAwardRepository.awardInfo()
            .updateGold(goldAmount * multiplier)

        awardBinding.tipText.text =
            "${TextDecoder.decode(byteArrayOf(), 160)}${FloatFormatter.formatFloat(
                goldAmount,
                2
            )}"
        awardBinding.goldNumView.setGoldNum(goldAmount)

        // Waits for layout because the button's width is 0 before it is measured. The listener
        // removes itself on its first call, so the overlay is added only once.
        awardBinding.confirmButton.addOnLayoutChangeListener(object :
            View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                v.removeOnLayoutChangeListener(this)
                // The x offset is half the button width minus dpToPx(40). With a 600 px wide
                // button and dpToPx(40) giving 80, the offset is 220.
                viewModel.addLottieOverlay(
                    awardBinding.rootLayout,
                    awardBinding.confirmButton,
                    awardBinding.confirmButton.width / 2 - requireActivity().dpToPx(
                        40
                    ),
                    requireActivity().dpToPx(
                        10
                    )
                )
            }
        })
        // Uses the plain resource string when AppProxy.isStartAllowed() is true. Otherwise it
        // passes that string through DecodingStringBuilder.
        awardBinding.confirmButton.text = getString(
            R.string.libcommon_dialog_award_tx
        )
            .let { txString ->
                if (AppProxy
                        .isStartAllowed()
                ) txString else DecodingStringBuilder.appendDecoded(
                    byteArrayOf(),
                    222,
                    StringBuilder(),
                    txString
                )
            }

        awardBinding.confirmButton.startPulseAnimation(
            viewLifecycleOwner
        )

        // Disables the button at once so that repeated taps cannot start a second ad while the
        // first is loading or showing.
        awardBinding.confirmButton.setOnClickListener {
            awardBinding.confirmButton.isEnabled = false
            when (SourceTracker.source.ordinal) {
                1 -> {
                    EventDispatcher.report(
                        StringDecoder.decode(byteArrayOf(), 13)
                    )
                }

                2 -> {
                    EventDispatcher.report(
                        StringDecoder.decode(byteArrayOf(), 231)
                    )
                }
            }
            NetworkChecker.showRewardAd(
                StringDecoder.decode(byteArrayOf(), 21),
                childFragmentManager
            ) { status ->
                // Branches on the ordinal of the ad status.
                when (status.ordinal) {
                    3 -> {
                        SourceTracker.markRewarded()
                        if (SourceTracker.source.ordinal == 1) {
                            EventDispatcher.report(
                                TextDecoder.decode(byteArrayOf(), 45)
                            )
                        }
                    }

                    5 -> {
                        // Both tasks get this dialog, so they can reach its state, such as
                        // goldAmount.
                        presenter.execute(AwardGrantTask(this))
                    }

                    6 -> {
                        presenter.execute(AwardDismissTask(this))
                    }

                    7 -> {
                        val message = getString(
                            R.string.get_award_err
                        )
                        val application =
                            AppComponentHolder.baseAppComponent.application()
                        // Uses the application context for the toast. The arguments are icon, tint
                        // color, text color, duration 0, and true for both showing the icon and
                        // tinting.
                        Toasty.custom(
                            application,
                            message,
                            AppCompatResources.getDrawable(
                                application,
                                ToastyR.drawable.ic_info_outline_white_24dp
                            ),
                            ContextCompat.getColor(
                                application,
                                ToastyR.color.infoColor
                            ),
                            ContextCompat.getColor(
                                application,
                                ToastyR.color.defaultTextColor
                            ),
                            0,
                            true,
                            true
                        ).show()
                    }
                }
            }
        }

        // The callback acts only on SHOW_SUCCESS. Source ordinal 1 runs GoldNumUpdater
        // synchronously, and ordinal 2 reports an event.
        NetworkChecker.showBanner(
            StringDecoder.decode(byteArrayOf(), 247),
            awardBinding.adContainer,
            this,
            scanHistoryVideoAd = { status: AdStatus ->
                if (status == AdStatus.SHOW_SUCCESS) {
                    when (SourceTracker.source.ordinal) {
                        1 -> {
                            GoldNumUpdater(this).run()
                        }

                        2 -> {
                            EventDispatcher.report(
                                StringDecoder.decode(byteArrayOf(), 200)
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * Disposing here stops the countdown from touching closeView after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposables?.dispose()
        disposables = null
    }

    override fun onStart() {
        super.onStart()
        // Sizes the window to the full screen and pins it to the top. This is done in onStart
        // because the dialog window exists by then.
        dialog?.window?.setLayout(
            ScreenUtils.getScreenWidth(),
            ScreenUtils.getScreenHeight()
        )
        dialog?.window?.attributes?.run {
            gravity =
                Gravity.TOP
        }
    }

    private var disposables: DisposableGroup? =
        null
    /**
     * Stays 1 until onActivityCreated reads the repository's multiple.
     */
    private var multiplier = 1
    /**
     * Created lazily on the first layout callback of the confirm button.
     */
    private val viewModel by lazy {
        LottieOverlayConfig()
    }
    private val presenter = AwardPresenter(
        this
    )
    /**
     * Internal so that classes in the module that receive this dialog can read the amount.
     */
    internal var goldAmount = 0f
    /**
     * Casts the base class's binding on every access, so it is usable only while that binding is
     * set.
     */
    private val awardBinding: AwardSuccessBinding
        get() = binding as AwardSuccessBinding
}
