package app.calendar.home

import android.view.ViewGroup
import ad.config.AdRequest
import app.ad.banner.BannerAd
import app.ad.host.AdHost
import app.ad.model.AdResult
import app.calendar.binding.CalendarMainBinding
import app.content.model.ResultCallback2
import app.ui.host.create
import app.ui.item.binder.ViewFactory
import lib.scope.AdOwner

/** The forms under which CalendarItemAdapter reads the month view, wraps an ad container and loads its ads. */
// The constellation and knowledge rows' ad-result loggers, under the names that the adapter calls.
internal typealias ConstellationAdResultConsumer = AdResultLogger
internal typealias AdPlaceholder = AddressLogger
internal val AdResultLogger.instance get() = this
internal val AddressLogger.instance get() = this

internal val CalendarMainBinding.timeIv get() = timeView
internal fun create(container: ViewGroup) = container.create()
internal fun BannerAd.loadAd(
    adSource: String,
    host: AdHost,
    owner: AdOwner,
    listener: ViewFactory,
    consumer: ResultCallback2<AdResult<AdRequest>>
) = loadAd(adSource, host, owner, listener, onResult = consumer)
