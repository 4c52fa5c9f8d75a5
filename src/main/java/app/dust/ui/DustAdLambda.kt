/*
 * Launches an ad from the fragment's context and passes the outcome to an AdStatusConsumer, which
 * holds this lambda so it can reach the fragment.
 */
package app.dust.ui

import ad.dialog.AdLauncher
import app.codec.base64.Base64Decoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.dust.DustFragment

class DustAdLambda(val fragment: DustFragment) : Function0<Unit> {
    override fun invoke() {
        val isPackageAllowed =
            AdLauncher.isPackageAllowed(Base64Decoder.decode(byteArrayOf(), 191))
        val requireContext = fragment.requireContext()
        val adKey =
            Base64Decoder.decode(byteArrayOf(), 118)
        AdLauncher.launchAd(
            requireContext,
            adKey,
            false,
            AdStatusConsumer<AdStatus>(this, isPackageAllowed)
        )
    }
}
