/*
 * Base for ad loaders that keep an ad request and its parameter, report events through
 * AdEventReporter under the parameter's name, and hold the ad once it is loaded. Subclasses call
 * setLoadedAd when an ad arrives, which stops the timer and syncs the ad with the request; release
 * and onTimeout both stop the timer.
 */
package app.ad.loader

import app.ad.banner.DefaultLabel
import app.ad.callback.view.NativeAdLoader
import ad.config.AdParam
import ad.config.AdRequest
import app.ad.config.AdSourceMapper
import ad.listener.events.AdEventReporter
import com.vellafen.apiimpl.ad.entity.AdStatus

internal abstract class AbstractAdLoader(
    open val config: AdRequest,
    open val request: AdParam
) : AdEventReporter(request.name), AdLoadable {

    @JvmField
    var loadedAd: NativeAdLoader? = null

    override fun getAdRequest() = request

    override fun setLoadedAd(ad: NativeAdLoader?) {
        DefaultLabel.info(
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 172),
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 98) + ad?.adId
        )

        // A null ad is stored too, which clears the held ad without touching the timer or the
        // config.
        loadedAd = ad
        ad?.let {
            cancelTimer()
            val param = ad.adParam
            // For a loaded ad with a parameter, the config takes that ad's mapped platform and
            // ecpm, and each extras entry is written onto the ad's parameter.
            with(config) {
                if (param != null) {
                    adSource = AdSourceMapper.toAdSource(param.platformName)
                    count = param.ecpm
                    extras?.forEach {
                        param.setExtraInfo(it.key, it.value)
                    }
                }
            }
        }
    }

    // The ad slot this loader loads, for the logs.
    fun paramInfo(): String = request.name

    open fun release() {
        cancelTimer()
        loadedAd?.release()
    }

    /**
     * After the superclass handles the timeout, the slot name is logged and ERROR is dispatched,
     * so a timed-out load ends as an error.
     */
    override fun onTimeout() {
        super.onTimeout()
        var msg = OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 84)
        DefaultLabel.info(
            logTag,
            app.util.text.TextHelpers.appendDecoded(
                byteArrayOf(), 109,
                StringBuilder()
                    .append(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 23))
                    .append(paramInfo())
            )
        )
        dispatchStatus(AdStatus.ERROR, msg)
    }

    override fun onStatus(status: AdStatus, msg: String) {
        dispatchStatus(status, msg)
    }

    companion object {
        init {
            oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 222)
        }
    }

}
