/*
 * Adapts two lambdas to the confirm listener: delete() runs the first and onConfirm() runs the
 * second.
 */
package app.preview

import app.gallery.dialog.click.RecycleConfirmDialog

class ActionPair(
    private val deleteAction: () -> Unit,
    private val restoreAction: () -> Unit
) : RecycleConfirmDialog.ConfirmListener {
    override fun delete() {
        deleteAction.invoke()
    }

    override fun onConfirm() {
        restoreAction.invoke()
    }
}
