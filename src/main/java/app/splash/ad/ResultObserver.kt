/*
 * Reacts to a load status by marking any pending callback as done, then either requesting a banner
 * ad or recording a failure.
 */
package app.splash.ad

import androidx.lifecycle.Observer
import app.ad.banner.BannerAd
import app.codec.StringDecoder
import app.content.model.LoadStatus
import app.splash.binding.AdFragmentBinding

class ResultObserver(val host: AdModel) : Observer<LoadStatus> {

    override fun onChanged(result: LoadStatus) {
        val pending = host.pendingCallback
        // compareAndSet flips done at most once, so a repeated status leaves it true; a null
        // pending callback is skipped.
        pending?.done?.compareAndSet(false, true)
        // A zero status loads the banner into the frame, tied to the view lifecycle; anything else
        // writes -3 and finishes the host.
        if (result.isZero()) {
            val host = this.host
            val adCode = StringDecoder.decodeString(byteArrayOf(), 39)
            val ad = BannerAd.getInstance()
            val host2 = (host.binding as AdFragmentBinding).frame
            val owner = host.viewLifecycleOwner
            ad.loadBanner(adCode, host2, owner, LoadStateConsumer(host))
        } else {
            AdModel.getLoadState(host).setResult(-3)
            AdModel.finish(host)
        }
    }
}
