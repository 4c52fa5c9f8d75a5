/*
 * On the main thread, removes from the fragment's current group every file whose extra subtitle
 * matches the given media item. For each removal it shrinks the group's duration by the file's
 * size, republishes the group, deselects the file and posts an event. The loop drains the iterator
 * held in the Ref, and loading is hidden once the loop ends.
 */
package app.clean.ui

import app.model.TypedItem
import app.selection.SelectionManager
import app.content.model.FileItem
import app.media.gallery.model.MediaItem
import com.vellafen.module.cyleLor.VideoCleanFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class RemoveMediaSuspendLambda(
    private val callback: ScanCallback,
    private val iteratorRef: Ref.ObjectRef<Iterator<FileItem>>,
    private val mediaItem: MediaItem?,
) {
    suspend operator fun invoke() {
        // Removes the matching files from the current group on the main thread
        withContext(Dispatchers.Main) {
            while (iteratorRef.element.hasNext()) {
                val fileItem = iteratorRef.element.next()
                // A null mediaItem skips every file, so only hideLoading takes effect; a file with
                // a null extra throws here.
                if (mediaItem == null || fileItem.extra!!.subtitle != mediaItem.subtitle) {
                    continue
                } else {
                    val current = callback.`this$0`.fragment.cleanModel.current
                    if (current != null) {
                        // For example, a duration of 5000 minus a file of 1200 bytes leaves 3800.
                        current.duration = current.duration!! - fileItem.sizeBytes
                    }
                    (current!!.items as MutableList<FileItem>).remove(fileItem)
                    callback.`this$0`.fragment.cleanModel.currentLiveData.setValue(current)
                    SelectionManager.Companion.getInstance().deselect(fileItem)
                    // The event carries the group as it stands after this removal.
                    EventBus.getDefault().post(
                        TypedItem(
                            2,
                            callback.`this$0`.fragment.cleanModel.current!!
                        )
                    )
                }
            }
            // This runs even when nothing matched.
            callback.`this$0`.fragment.hideLoading()
        }
    }
}
