/*
 * Behaves like CancelDismissHandler: cancel and dismiss each pass true to their own optional
 * callback, and a null callback skips that event.
 */
package app.ui.listener

import app.autosize.lifecycle.listeners.CancelDismissListener
import app.content.model.ResultCallback2

class DismissCallbackHandler(
    private val cancelCallback: ResultCallback2<Boolean>?,
    private val dismissCallback: ResultCallback2<Boolean>?,
) : CancelDismissListener {
    override fun onCancel() {
        cancelCallback?.accept(true)
    }
    override fun onDismiss() {
        dismissCallback?.accept(true)
    }
}
