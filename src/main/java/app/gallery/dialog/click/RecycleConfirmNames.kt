package app.gallery.dialog.click

import ad.config.AdRequest
import app.ad.banner.BannerAd
import app.ad.host.AdHost
import app.ad.model.AdResult
import app.content.model.ResultCallback2
import app.ui.item.binder.ViewFactory
import lib.scope.AdOwner

/** The banner load under the name and argument name that RecycleConfirmDialog calls it by. */
internal fun BannerAd.loadAdInto(
    adSource: String, host: AdHost, owner: AdOwner, listener: ViewFactory,
    callback: ResultCallback2<AdResult<AdRequest>>
) = loadAd(adSource, host, owner, listener, onResult = callback)

/** The video dialog's stop-and-close click under the name that VideoDialogFragment gives it. */
internal typealias ImageFileStorage = StopAndDismissClickListener
