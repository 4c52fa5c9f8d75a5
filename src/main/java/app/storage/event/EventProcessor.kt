package app.storage.event

import app.debug.EventDispatcher

/** Reports the app's own UI events to the listeners of [EventDispatcher]. */
object EventProcessor {
    const val AD_DIALOG_CLOSED = "ad_dialog_closed"

    fun onAdDialogClosed() {
        EventDispatcher.broadcast(AD_DIALOG_CLOSED, emptyMap())
    }
}
