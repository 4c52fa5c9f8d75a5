package app.autosize.lifecycle.listeners

/** Told when a guide is cancelled and when it is dismissed. */
interface CancelDismissListener {
    fun onCancel()

    fun onDismiss()
}
