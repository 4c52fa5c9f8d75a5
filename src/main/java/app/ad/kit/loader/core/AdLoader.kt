package app.ad.kit.loader.core

import ad.config.AdRequest
import app.ad.banner.BannerAd
import app.ad.host.AdHost
import app.ad.model.AdResult
import app.ad.sdk.banner.core.host.AdHandle
import app.content.model.ResultCallback2
import app.ui.item.binder.ViewFactory
import lib.scope.AdOwner

/** The app's ad loader as the feed's error page asks it: an ad into a host, its view made by a renderer. */
object AdLoader {
    @JvmStatic
    fun get(): AdLoader = this

    fun loadAd(
        adSource: String,
        host: AdHost,
        owner: AdOwner,
        renderer: ViewFactory?,
        callback: ResultCallback2<AdResult<AdRequest>>
    ): AdHandle? = BannerAd.instance.loadBannerInto(adSource, host, owner, renderer, callback)
}
