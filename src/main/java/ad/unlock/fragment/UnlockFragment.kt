/*
 * Shows a banner ad inside a card page and closes that page on the close button or on certain ad
 * statuses. create sets the ad key and listener, createBinding wires the close button, and
 * onViewCreated loads the ad into the card's container. Each ad result and each close tap reach
 * onClose before finishHost closes the hosting activity.
 */
package ad.unlock.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ads.core.banner.api.AdContainer
import app.ad.banner.BannerAd
import app.ad.model.AdResult
import app.ads.core.callback.AdListener
import app.ads.nativeholder.SingleMediaNativeAdViewBinder
import app.base.kit.ui.core.page.BaseBindingFragment
import app.base.kit.ui.core.page.UnlockHost
import app.unlock.core.feature.res.databinding.CardClickListener
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class UnlockFragment : BaseBindingFragment() {

    /**
     * Stays empty unless create sets it, and loadAdWithSize reads it when the view is created.
     */
    private var adKey = ""
    /**
     * By default, a listener that ignores every status.
     */
    var onClose: AdListener<AdStatus> = AdListener { }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewDataBinding? {
        val binding = CardClickListener.inflate(inflater, container, false)
        binding.closeView.setOnClickListener(CloseClickListener(this))
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ad is tied to viewLifecycleOwner, so it follows the view's lifecycle rather than the
        // fragment's.
        BannerAd.instance
            .loadAdWithSize(
                adKey,
                AdContainer.create((requireBinding() as CardClickListener).adContainer),
                viewLifecycleOwner,
                SingleMediaNativeAdViewBinder()
            ) { result: AdResult<*> ->
                onClose.accept(result.status)
                // Terminal ad states close the host page.
                when (result.status.ordinal) {
                    // Ordinals 4, 6 and 7 close the host; any other status is only passed to
                    // onClose.
                    4 -> {
                        finishHost(this@UnlockFragment)
                    }
                    6, 7 -> {
                        finishHost(this@UnlockFragment)
                    }
                    else -> {}
                }
            }
    }

    companion object {
        init {
            // Decodes an obfuscated constant at class load; the result is not used.
            val bs = byteArrayOf()
            // Runs from the last index down, so each byte is XORed with its left neighbour before
            // that neighbour changes: [a, b, c] becomes [a, b xor a, c xor b], and then the first
            // byte is XORed with 77.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (77 xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        }

        @JvmStatic
        fun finishHost(f: UnlockFragment) {
            // An UnlockHost closes through its own closePage, a plain activity is finished
            // instead, and a fragment with no activity closes nothing.
            val host = f.getActivity() as? UnlockHost
            host?.closePage()
            if (host == null) {
                f.getActivity()?.finish()
            }
        }

        fun create(adKey: String, onClose: AdListener<AdStatus>): UnlockFragment {
            val args = Bundle()
            val fragment = UnlockFragment()
            // The arguments Bundle stays empty; adKey and onClose are kept only in fields of this
            // instance.
            fragment.setArguments(args)
            fragment.adKey = adKey
            fragment.onClose = onClose
            return fragment
        }
    }
}
