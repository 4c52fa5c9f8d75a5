/*
 * Turns cancel and dismiss events into calls on two optional Boolean callbacks, each given true; a
 * null callback makes its event do nothing.
 */
package app.ui.listener

import app.autosize.lifecycle.listeners.CancelDismissListener
import app.content.model.ResultCallback2

/**
 * Handles cancel and dismiss callbacks
 */
class CancelDismissHandler(
    private val cancelCallback: ResultCallback2<Boolean>?,
    private val dismissCallback: ResultCallback2<Boolean>?
) : CancelDismissListener {
    
    override fun onCancel() {
        cancelCallback?.accept(true)
    }
    
    override fun onDismiss() {
        dismissCallback?.accept(true)
    }
}
