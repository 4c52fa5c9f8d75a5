package app.ad.callback.view

import ad.config.AdParam
import app.ad.preload.AdPool
import com.vimedia.ad.common.ADParam

/**
 * One loaded ad in the pool: the app's ad slot and the SDK's param that holds the loaded ad.
 */
class NativeAdLoader(val adInfo: AdParam, val adParam: ADParam) {

    val adId: String
        get() = adInfo.name

    /** The price the SDK gave for this ad; the pool shows the highest first. */
    val ecpm
        get() = adParam.ecpm

    /** Takes this ad out of the pool. */
    fun release() {
        AdPool.getInstance().entries[adInfo.value]?.remove(this)
    }
}
