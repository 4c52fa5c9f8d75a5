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

/** The guide's step store under the names that the guide's next-step clicks reach it by. */
internal val app.cache.MmkvStore.Companion.savedInt: app.cache.MmkvStore
    get() = instance
internal fun app.cache.MmkvStore.Companion.lazyInstance(): app.cache.MmkvStore = instance

/** The settings dialog and its item listener under the names that its dismiss and item clicks use. */
internal typealias PromptDialog = SettingsDialog
internal val SettingsDialog.properties get() = listener

/** The delete job built from the bare item that ConfirmDeleteClickListener hands it. */
internal fun CompletelyDeleteJob(item: Any) =
    app.gallery.delete.CompletelyDeleteJob(app.gallery.jobqueue.Job.ValueHolder(item))

/** The delete button's click (it deletes each item for good, then tells the listener) under the name that RecycleConfirmDialog gives it. */
internal typealias DeleteClickListener = ConfirmDeleteClickListener
