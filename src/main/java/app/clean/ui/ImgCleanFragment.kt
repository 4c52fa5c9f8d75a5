/*
 * Copies the current selection and hands it to a new RemoveQueueManager for removal from the outer
 * fragment's activity. When the manager reports a result, Callback2 casts it to MediaItem2 and
 * launches a coroutine that walks the selected items.
 */
package app.clean.ui

import app.content.model.FileItem
import app.content.model.ResultCallback2
import app.gallery.model.MediaItem2
import app.gallery.remove.RemoveQueueManager
import app.selection.SelectionManager
import app.storage3.launch
import kotlin.jvm.internal.Ref

class ImgCleanFragment(val outer: CyleLorFragment2) : Runnable {

    override fun run() {
        try {
            // Copy the current selection, then hand it to a new removal manager.
            val selectedItems = mutableListOf<FileItem>().apply {
                // The copy is taken from the object that SelectionManager.clear() returns, so the
                // list sent on does not depend on later changes to the selection.
                addAll(SelectionManager.clear().selectedItems)
            }
            // The new manager is stored on the outer fragment before enqueue is called on it.
            outer.removeQueueManager = RemoveQueueManager()
            outer.removeQueueManager?.let { manager ->
                manager.enqueue(
                    outer.requireActivity(),
                    selectedItems,
                    Callback2(this, selectedItems)
                )
            }
        } catch (e: Exception) {
        }
    }

    class Callback2(
        val owner: ImgCleanFragment,
        val selectedItems: List<FileItem>
    ) : ResultCallback2<Any?> {

        override fun accept(it: Any?) {
            val item = it as MediaItem2?
            // The coroutine advances this shared iterator over the selected items.
            val iteratorRef = Ref.ObjectRef<Iterator<FileItem>>()
            iteratorRef.element = selectedItems.iterator()
            launch {
                RemoveMediaCoroutine2(
                    iteratorRef.element,
                    item,
                    this@Callback2
                ).invoke()
            }
        }
    }
}
