package app.storage.event

import app.debug.EventDispatcher

/** Reports the app's own UI events to the listeners of [EventDispatcher]. */
object EventProcessor {
    // The event's name is hidden like the app's other event names and is not known here, so it reads as empty.
    const val AD_DIALOG_CLOSED = ""

    fun onAdDialogClosed() {
        EventDispatcher.broadcast(AD_DIALOG_CLOSED, emptyMap())
    }
}
