/*
 * Queues a DeleteTask wrapping a CompletelyDeleteJob for each dialog item on the IO dispatcher,
 * then notifies the listener and dismisses.
 */
package app.gallery.dialog.click

import android.view.View
import app.gallery.jobqueue.JobQueue
import app.gallery.dialog.jobqueue.delete.DeleteTask
import app.gallery.delete.ItemRef
import app.gallery.delete.CompletelyDeleteJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConfirmDeleteClickListener(private val dialog: RecycleConfirmDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        GlobalScope.launch(Dispatchers.IO) {
            // With no items the loop is skipped, and the dialog is still notified and dismissed.
            dialog.items.forEach { item ->
                JobQueue().enqueue(DeleteTask(CompletelyDeleteJob(ItemRef(item).item)))
            }
            // The UI calls run on Main, and only after every item has been enqueued.
            withContext(Dispatchers.Main) {
                dialog.listener?.delete()
                dialog.dismiss()
            }
        }
    }
}
