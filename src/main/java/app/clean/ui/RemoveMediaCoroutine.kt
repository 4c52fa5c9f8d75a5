/*
 * Runs on the main dispatcher and walks an iterator of FileItems. Each item whose extra has the
 * same subtitle as baseEntry is taken out of the presenter model's current entry. For such an
 * item, its sizeBytes is subtracted from the entry's duration and the item is removed from the
 * entry's items. The entry is then republished through the model's liveData, the item is
 * deselected in SelectionManager, and a TypedItem of type 2 is posted on RxBus. When the iterator
 * is exhausted, the presenter hides its loading indicator.
 */
package app.clean.ui

import app.content.model.FileItem
import app.event.bus.RxBus
import app.gallery.model.MediaItem2
import app.model.TypedItem
import app.selection.SelectionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoveMediaCoroutine2(
    private val iItems: Iterator<FileItem>,
    private val baseEntry: MediaItem2?,
    val callback: ImgCleanFragment.Callback2
) {

    suspend fun invoke() {
        val mainContext =
            Dispatchers.Main

        withContext(mainContext) {

            // Removes every item of the base entry from the current entry and notifies listeners
            while (iItems.hasNext()) {

                val nextItem =
                    iItems.next()

                // With a null baseEntry the loop still drains the iterator but changes nothing, so
                // only hideLoading takes effect.
                if (baseEntry == null) {
                    continue
                }

                // Every item with a non-null baseEntry must carry an extra, or the !! throws and
                // hideLoading is never reached.
                val entry =
                    nextItem.extra!!

                if (entry.subtitle != baseEntry.subtitle) {
                    continue
                }

                val model =
                    MediaRepository.modelOf(callback.fragment.presenter)

                val entry2 =
                    model.current

                // current must be non-null here. For example, a duration of 5000 with an item of
                // 1200 sizeBytes leaves 3800.
                entry2!!.duration -=
                    nextItem.sizeBytes

                // The items list is cast to MutableList so the item can be removed in place.
                val items =
                    entry2.items

                (items as MutableList<FileItem>)
                    .remove(nextItem)

                // The entry is republished after both the duration and the list have changed, so
                // observers see both updates together.
                MediaRepository.modelOf(callback.fragment.presenter)
                    .liveData
                    .setValue(entry2)

                SelectionManager.getInstance()
                    .deselect(nextItem)

                // The current entry is read again from the model, and one event is posted for each
                // removed item.
                val currentEntry =
                    MediaRepository.modelOf(callback.fragment.presenter)
                        .current!!

                RxBus.getDefault()
                    .post(
                        TypedItem(
                            2,
                            currentEntry
                        )
                    )
            }

            // Runs once, after the loop, still inside the main-dispatcher block.
            this@RemoveMediaCoroutine2.callback.fragment.presenter
                .hideLoading()
        }
    }
}
