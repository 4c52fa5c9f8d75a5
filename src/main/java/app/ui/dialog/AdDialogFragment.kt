/*
 * Shows a non-cancelable dialog that hosts an ad, or dismisses itself at once when the banner ad
 * source reports no ad ready. The base class calls inflateBinding, which stores the binding that
 * onActivityCreated later uses for the ad container and close button, so inflation must come
 * first. When an ad is available, AdLoader fills binding.adContainer using the style holder and
 * reports through AdLoadCallback.
 */
package app.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.animation.consumer.AdLoader
import app.base.ui.fragment.dialog.BaseDialogFragment
import app.ad.banner.BannerAd
import app.storage.event.EventProcessor
import app.ui.binding4.AdDialogBinding
import app.ui.cameraad.CameraAdStyle3Holder
import app.crash.report.LogUtils
import app.util.text.TextHelpers
import common.text.StringCodec

class AdDialogFragment : BaseDialogFragment() {

    /**
     * Set only in inflateBinding; reading it before then throws because it is lateinit.
     */
    private lateinit var binding: AdDialogBinding

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val inflated = AdDialogBinding.inflate(
            inflater,
            container,
            false
        )
        binding = inflated
        return inflated
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Back presses and outside taps cannot close the dialog, leaving the close button and
        // AdKeyListener as the ways to end it.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(AdKeyListener())

        // When no ad is ready, request one and close the dialog instead of showing it
        val canLoad: Boolean
        if (!BannerAd.getInstance().hasAds(StringCodec.decode(byteArrayOf(), 37))) {
            LogUtils.warning(TextHelpers.decodeString(byteArrayOf(), 4), StringCodec.decode(byteArrayOf(), 153))
            BannerAd.getInstance().showAdSilently(StringCodec.decode(byteArrayOf(), 13))
            canLoad = false
        } else {
            canLoad = true
        }

        if (canLoad) {
            AdLoader.loadInto(
                StringCodec.decode(byteArrayOf(), 30),
                binding.adContainer,
                this,
                CameraAdStyle3Holder(),
                AdLoadCallback
            )
        } else {
            dismissAllowingStateLoss()
        }

        // Registered in both branches, so it is attached even after dismissal has been requested.
        binding.closeButton.setOnClickListener {
            EventProcessor.onAdDialogClosed()

            // Sends -2, unlike the -1 and -3 used by the tips dialog's buttons, so each close path
            // passes its own code.
            dismissUpdate(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }
}
