package app.ad.lock.popup

import ad.config.AdRequest
import app.ad.banner.BannerAd
import app.ad.host.AdHost
import app.ad.model.AdResult
import app.content.model.ResultCallback2
import app.ui.item.binder.ViewFactory
import app.lockscreen.kl.AppSettings
import app.welteren.KotsHost
import lib.scope.AdOwner

// The lock-screen page's helpers and calls under the names that its first-commit files use, handed on to the
// classes and members that carry them.

typealias ScreenEventObserver = ProgressObserver<Any>

typealias AdLoadListener = ContentAdHolder

typealias AdEventCallback = EventConsumer<Any>

internal fun BannerAd.load(
    adSource: String,
    host: AdHost,
    owner: AdOwner,
    listener: ViewFactory,
    callback: ResultCallback2<AdResult<AdRequest>>
) = loadAd(adSource, host, owner, listener, onResult = callback)

internal fun EmptyScreenFragment.getViewCache() = binding

internal fun KotsHost.setKotsShown(shown: Boolean) {
    isKotsShown = shown
}

internal fun AppSettings.getFileStore() = fileStore
