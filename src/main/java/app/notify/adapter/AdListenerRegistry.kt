/*
 * Toggles a row's item in the presenter's shared selection when the row is clicked, then passes
 * the item's index to the adapter's indexChanged hook and to the presenter's callback so that row
 * can redraw.
 */
package app.notify.adapter

import android.view.View
import app.model.data.MediaEntry
import app.scenes.tools.list.BasePresenter

class AdListenerRegistry(val basePresenter:BasePresenter<MediaEntry>, val item:MediaEntry, val notifyContentAdapter: NotifyContentAdapter, mediaEntry: MediaEntry) : View.OnClickListener {
    override fun onClick(v: View) {
        if (basePresenter.selectedItems.contains(item)) {
            basePresenter.selectedItems.remove(item)
        } else if (basePresenter.selectedItems.size < basePresenter.callback.getSize()) {
            basePresenter.selectedItems.add(item)
        }
        val index = basePresenter.callback.getItems().indexOf(item)
        notifyContentAdapter.indexChanged(index)
        basePresenter.callback.onIndexChanged(index)
    }
}
