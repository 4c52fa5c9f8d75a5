/*
 * Deletes the page currently shown in the preview activity when the view is clicked. On a
 * background coroutine, a DeleteFileJob for the item at the current position is enqueued. Then, on
 * the main thread, that page is removed as a JobManager listener, a FlagHolder(true) event is
 * posted and a preview dialog is shown.
 */
package app.preview

import android.view.View
import app.codec.base64.Base64Decoder
import app.gallery.delete.DeleteFileJob
import app.gallery.delete.ItemHolder
import app.gallery.jobqueue.JobManager
import app.gallery.jobqueue.JobQueue
import app.gallery.state.FlagHolder
import app.gallery.jobqueue.ValueHolder
import bg.gallery.preview.PreviewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class PreviewClickListener2(
    private val activity: PreviewActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        GlobalScope.launch {
            val item = activity.pages.get(activity.position)
            val queue = JobQueue()
            queue.enqueue(DeleteFileJob(ValueHolder(ItemHolder(item).item)))
            
            // Removing the listener, posting the event and showing the dialog run on
            // Dispatchers.Main, because the dialog must be shown on the UI thread.
            withContext(Dispatchers.Main) {
                JobManager.getInstance().removeListener(activity.pages.get(activity.position))
                EventBus.getDefault().post(FlagHolder(true))
                // The dialog's text is decoded here, and both callbacks passed after it are empty.
                val positiveText = Base64Decoder.decodeWithKey(byteArrayOf(), 218)
                PreviewActivity.showPreviewDialog(
                    activity, 
                    positiveText, 
                    {}, 
                    {})
            }
        }
    }
}
