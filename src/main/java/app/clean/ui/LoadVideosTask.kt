/*
 * Starts removal of the currently selected files. run snapshots the selection, installs a new
 * RemoveQueueManager on the fragment and enqueues the snapshot with a ScanCallback. Its accept
 * passes the result and an iterator over that same snapshot to a coroutine running
 * RemoveMediaSuspendLambda.
 */
package app.clean.ui

import app.clean.content.coroutine.CoroutineHelper
import app.content.model.FileItem
import app.clean.content.model.ResultCallback
import app.clean.data.gallery.MediaItem
import app.selection.SelectionManager
import app.gallery.remove.RemoveQueueManager
import com.vellafen.module.cyleLor.VideoCleanFragment
import kotlin.jvm.internal.Ref

class LoadVideosTask(
    val fragment: VideoCleanFragment
) : Runnable {
    class ScanCallback<T>(
        val outer: LoadVideosTask,
        val list: List<FileItem>
    ) : ResultCallback<Any?> {
        override fun accept(value: Any?) {
            val item = value as MediaItem?
            val iteratorRef = Ref.ObjectRef<Iterator<FileItem>>()
            iteratorRef.element = list.iterator()

            CoroutineHelper.launch { RemoveMediaSuspendLambda(this@ScanCallback, iteratorRef, item).invoke() }
        }
    }

    override fun run() {
        try {
            val list = ArrayList<FileItem>()
            // Copying into a new list means later changes to the selection manager's collection do
            // not reach the enqueued items or the callback's iterator.
            list.addAll(SelectionManager.getInstance().selectedItems)
            fragment.stepRunner = RemoveQueueManager()

            // A fresh RemoveQueueManager replaces any previous stepRunner before enqueueing.
            fragment.stepRunner?.let {
                val activity = fragment.requireActivity()
                it.enqueue(
                    activity,
                    list,
                    ScanCallback<Any?>(this@LoadVideosTask, list)
                )
            }

        } catch (e: Exception) {
        }
    }
}
