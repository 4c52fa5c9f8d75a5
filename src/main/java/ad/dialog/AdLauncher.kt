/*
 * Starts an ad activity for an ad unit and reports its outcome through a chain of wrapped
 * callbacks. loadAd, launchAd and openAd each forward to the next, and openAd wraps the caller's
 * status-only callback in CallbackAdapter. startAdActivity checks ad availability unless
 * preloading, then hands AdActivity a ResultForwarder that relays each result and may reset the
 * host's shown flag.
 */
package ad.dialog

import android.content.Context
import app.ad.banner.BannerAd
import app.ad.model.AdResult
import app.codec.base64.ByteStringDecoder
import app.content.model.ResultCallback2
import app.welteren.KotsHost
import ad.config.AdRequest
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 广告启动入口：检查广告可用性并启动广告 Activity。
 */
object AdLauncher {
    /**
     * Uses the same BannerAd availability check that startAdActivity applies to non-preload
     * launches.
     */
    fun isPackageAllowed(adUnitId: String): Boolean = BannerAd.getInstance().hasAds(adUnitId)

    /**
     * Passes isPreload as true, so startAdActivity skips the availability check and always starts
     * the activity.
     */
    fun loadAd(context: Context, adUnitId: String, callback: ResultCallback2<AdStatus>?): Boolean {
        return launchAd(context, adUnitId, true, callback)
    }

    fun launchAd(
        context: Context,
        adUnitId: String,
        isPreload: Boolean,
        callback: ResultCallback2<AdStatus>?
    ): Boolean {
        val params = AdActivity.LaunchParams(adUnitId)
        return openAd(context, params, isPreload, callback)
    }

    fun openAd(
        context: Context,
        params: AdActivity.LaunchParams,
        isPreload: Boolean,
        callback: ResultCallback2<AdStatus>?
    ): Boolean {
        // The adapter drops the request and message and passes only the AdStatus to the caller.
        val finalCallback: ResultCallback2<AdResult<AdRequest>> = CallbackAdapter(callback)
        return startAdActivity(context, params, isPreload, finalCallback)
    }

    /**
     * 启动广告Activity。
     */
    fun startAdActivity(
        context: Context,
        params: AdActivity.LaunchParams,
        isPreload: Boolean,
        callback: ResultCallback2<AdResult<AdRequest>>?
    ): Boolean {
        // Without ads for the unit, the failure goes straight to the callback and no activity is
        // started.
        if (!isPreload && !BannerAd.getInstance().hasAds(params.adUnitId)) {
            callback!!.accept(
                AdResult(
                    AdRequest(params.adUnitId),
                    AdStatus.ERROR,
                    ByteStringDecoder.decodeWithKey(byteArrayOf(), 110)
                )
            )
            return false
        }
        // The forwarder needs the context so it can reset the flag when that context is a
        // KotsHost.
        val wrappedCallback = ResultForwarder(context, callback)
        AdActivity.startActivity(context, params, wrappedCallback)
        return true
    }

    /**
     * 将内部 `AdResult<T>` 转为真正要提供的向外回调，统一只回传 `AdStatus`。
     */
    class CallbackAdapter<T>(private val delegate: ResultCallback2<AdStatus>?)
        : ResultCallback2<AdResult<T>> {
        override fun accept(result: AdResult<T>) {
            delegate?.accept(result.status)
        }
    }

    /**
     * 结果透传，并在特定状态下重置 KotsHost 的显示标记。
     */
    class ResultForwarder(
        private val context: Context,
        private val callback: ResultCallback2<AdResult<AdRequest>>?
    ) : ResultCallback2<AdResult<AdRequest>> {
        override fun accept(result: AdResult<AdRequest>) {
            callback?.accept(result)
            // Fires only for the AdStatus constant at ordinal 4, and only after the wrapped
            // callback has run.
            if (result.status.ordinal == 4) {
                if (context is KotsHost) {
                    (context as KotsHost).setKotsShown(false)
                }
            }
        }
    }
}
