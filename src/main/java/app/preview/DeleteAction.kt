/*
 * Confirm-dialog listener whose delete passes its items to the shared JobManager through
 * updateListeners with true, then posts a FlagHolder(true) event; confirm and cancel do nothing.
 */
package app.preview

import app.gallery.dialog.click.RecycleConfirmDialog
import app.gallery.jobqueue.JobManager
import app.gallery.state.FlagHolder
import org.greenrobot.eventbus.EventBus

internal class DeleteAction(
    private val items: List<*>
) : RecycleConfirmDialog.ConfirmListener {
    override fun delete() {
        val jobManager = JobManager.getInstance()
        jobManager.updateListeners(items, true)
        EventBus.getDefault().post(FlagHolder(true))
    }
    
    override fun onConfirm() = cancel()

    override fun cancel() {}
}
