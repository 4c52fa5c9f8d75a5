/*
 * Keeps one shared object that passes banner ad requests, slot checks and silent shows on to a
 * delegate resolver held by its ValueHolder base. Each load overload builds an AdRequest from the
 * slot, owner and optional view factory or size, wraps its container as an AdHost if needed, and
 * then calls resolveBinder. When no delegate is set, the callback gets an ERROR result right away
 * and the call returns null, false or 0.
 */
package app.ad.banner

import android.app.Activity
import android.view.ViewGroup
import app.ui.item.binder.ViewFactory
import app.ui.host.ActivityHolder
import app.ui.host.ViewGroupHolder
import app.ad.sdk.banner.core.host.AdHandle
import app.ad.host.AdHost
import app.ad.model.AdResult
import ad.config.AdRequest
import app.content.model.ResultCallback2
import app.service.core.ValueHolder
import app.util.strings.codec.impl.StringCodec
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import lib.scope.AdOwner
import lib.text.StringDecoder

class BannerAd private constructor() : ValueHolder<ItemResolver>(), ItemResolver {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so only one BannerAd is built, on first access.
         */
        private val instanceHolder = lazy { BannerAd() }
        /**
         * Renames the Java getter to instanceValue so it doesn't clash with the explicit
         * getInstance() below.
         */
        @get:JvmName("instanceValue")
        val instance: BannerAd by instanceHolder

        @JvmStatic
        fun getInstance(): BannerAd = instance
    }

    /**
     * 创建请求并交由回调配置后加载广告
     */
    fun loadAd(
        adSource: String,
        host: AdHost,
        owner: AdOwner,
        onConfigRequest: ResultCallback2<AdRequest>,
        resultCallback: ResultCallback2<AdResult<AdRequest>>
    ): AdHandle? {
        val request = AdRequest(adSource, owner)
        // Runs synchronously before loading, so the caller can change the request before it
        // reaches the delegate.
        onConfigRequest.accept(request)
        return resolveBinder(request, host, resultCallback)
    }

    /**
     * 使用默认回调处理指定广告位
     */
    fun showAdSilently(adSource: String): Boolean {
        // Every silent show reports to the same shared default callback in AdListenerRegistry.
        return accept2(adSource, AdListenerRegistry.defaultCallback)
    }

    override fun accept2(adSource: String, callback: ResultCallback2<AdResult<AdRequest>>): Boolean {
        AdLog.log(StringCodec.decode(byteArrayOf(), 14), StringDecoder.decode(byteArrayOf(), 254) + adSource)
        // The delegate is read once into a local, so the null check and the call use the same
        // resolver.
        val resolver = delegate
        if (resolver == null) {
            // With no delegate, the error result carries a request built from the slot name alone,
            // with no owner.
            callback.accept(AdResult(AdRequest(adSource), AdStatus.ERROR, StringCodec.decode(byteArrayOf(), 61)))
            return false
        }
        return resolver.accept2(adSource, callback)
    }

    /**
     * 检查指定广告位是否有可用广告
     */
    fun hasAds(adSource: String): Boolean {
        // True only for a positive value, so the fallback 0 used when no delegate is set gives
        // false.
        return indexOfKey(adSource) > 0
    }

    override fun indexOfKey(adSource: String): Int {
        AdLog.log(StringCodec.decode(byteArrayOf(), 226), StringDecoder.decode(byteArrayOf(), 145) + adSource)
        val resolver = delegate
        return resolver?.indexOfKey(adSource) ?: 0
    }

    /**
     * 加载指定位置的Banner广告到容器
     */
    fun loadBannerInto(
        adSource: String,
        container: ViewGroup,
        owner: AdOwner,
        resultCallback: ResultCallback2<AdResult<AdRequest>>
    ): AdHandle? {
        val request = AdRequest(adSource, owner)
        // No size is set here, so the AdRequest's own defaults apply.
        val host = ViewGroupHolder(container)
        return resolveBinder(request, host, resultCallback)
    }

    /**
     * 加载广告到指定的容器，由 binder 生成广告视图
     */
    fun loadBannerInto(
        adSource: String,
        frameLayout: AdHost,
        lifecycleOwner: AdOwner,
        binder: ViewFactory? = null,
        callback: ResultCallback2<AdResult<AdRequest>>
    ): AdHandle? = loadAdWithSize(adSource, frameLayout, lifecycleOwner, binder, resultCallback = callback)

    /**
     * Another name for the AdHost overload of loadBannerInto, which leads to loadAdWithSize with
     * the default 320 width and 0 height.
     */
    fun loadAdWithBinder(
        adSource: String,
        host: AdHost,
        owner: AdOwner,
        binder: ViewFactory?,
        listener: ResultCallback2<AdResult<AdRequest>>
    ): AdHandle? = loadBannerInto(adSource, host, owner, binder, listener)

    /**
     * 加载广告，由 listener 生成广告视图
     */
    fun loadAd(
        adSource: String,
        host: AdHost,
        owner: AdOwner,
        listener: ViewFactory,
        onResult: ResultCallback2<AdResult<AdRequest>>
    ): AdHandle? = loadAdWithSize(adSource, host, owner, listener, resultCallback = onResult)

    /**
     * 加载广告并设置自定义尺寸
     */
    fun loadAdWithSize(
        adSource: String,
        host: AdHost,
        owner: AdOwner? = null,
        listener: ViewFactory? = null,
        width: Int = 320,
        height: Int = 0,
        resultCallback: ResultCallback2<AdResult<AdRequest>>
    ): AdHandle? {
        // Width and height are set after construction; for example, loadAdWithSize("x", host,
        // resultCallback = cb) sends width 320, height 0.
        val request = AdRequest(adSource, owner, listener)
        request.width = width
        request.height = height
        return resolveBinder(request, host, resultCallback)
    }

    /**
     * 为指定Activity加载广告
     */
    fun loadAdForActivity(
        adSource: String,
        activity: Activity,
        owner: AdOwner,
        resultCallback: ResultCallback2<AdResult<AdRequest>>
    ): AdHandle? {
        val request = AdRequest(adSource, owner)
        // The Activity itself becomes the AdHost the delegate renders into.
        val host = ActivityHolder(activity)
        return resolveBinder(request, host, resultCallback)
    }

    /**
     * Every load overload ends here.
     */
    override fun resolveBinder(
        request: AdRequest,
        host: AdHost,
        callback: ResultCallback2<AdResult<AdRequest>>
    ): AdHandle? {
        AdLog.log(StringCodec.decode(byteArrayOf(), 111), StringDecoder.decode(byteArrayOf(), 92) + request)
        val resolver = delegate
        if (resolver == null) {
            // A null handle tells the caller nothing was loaded; the error has already been
            // delivered to the callback.
            callback.accept(AdResult(request, AdStatus.ERROR, StringDecoder.decode(byteArrayOf(), 18)))
            return null
        }
        // The delegate gets the caller's callback wrapped in ResultCallbackWrapper, not the
        // callback itself.
        return resolver.resolveBinder(request, host, ResultCallbackWrapper(callback))
    }
}
