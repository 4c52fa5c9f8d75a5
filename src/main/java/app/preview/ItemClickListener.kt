/*
 * Handles a tap on a media item by asking the preview view model to select that position.
 */
package app.preview

import android.view.View
import app.codec.base64.Base64Decoder
import app.gallery.model.MediaItem2
import app.ui.base.BaseRecyclerAdapter
import app.ui.viewer.PreviewViewModel
import app.debug.EventDispatcher

class ItemClickListener(
    private val adapter: PreviewViewModel
) : BaseRecyclerAdapter.OnItemClickListener<MediaItem2> {
    override fun onItemClick(view: View, position: Int, item: MediaItem2) {
        // Tapping the item that is already current returns here, so nothing is reported and the
        // selection is not re-applied.
        if (adapter.currentPosition == position) {
            return
        }
        // Reports a decoded message through EventDispatcher before the new position is selected.
        EventDispatcher.onError(Base64Decoder.decodeWithKey(byteArrayOf(), 30))
        adapter.selectItem(position)
    }
}
