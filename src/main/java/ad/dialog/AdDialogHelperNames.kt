package ad.dialog

import ad.config.AdRequest
import app.ad.model.AdResult
import app.content.model.ResultCallback2

// The dialog's factory and its arguments' tag under the names that AdDialogHelper uses.

internal fun AdDialogFragment.Factory.newInstance(
    args: AdDialogFragment.AdDialogArgs,
    callback: ResultCallback2<AdResult<AdRequest>>
) = create(args, callback)

internal val AdDialogFragment.AdDialogArgs.tag: String
    get() = adName

// The dialog's arguments and the host's flag under the names that its consumers read and set them by.

internal var AdDialogFragment.AdDialogArgs.adLoaded: Boolean
    get() = isRetry
    set(value) {
        isRetry = value
    }

internal val AdDialogFragment.AdDialogArgs.canClose: Boolean
    get() = showDragView

internal val AdDialogFragment.AdDialogArgs.waiting: Boolean
    get() = isFullScreen

internal fun app.welteren.KotsHost.setKotsShown(shown: Boolean) {
    isKotsShown = shown
}
