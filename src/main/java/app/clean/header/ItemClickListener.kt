/*
 * Forwards each recycler item click to the container, passing only the clicked item and dropping
 * the view and position.
 */
package app.clean.header

import android.view.View
import app.clean.data.MediaItem2
import app.ui.base.BaseRecyclerAdapter

class ItemClickListener(val handler: CleanupJunkContainer) : BaseRecyclerAdapter.OnItemClickListener<MediaItem2> {

    override fun onItemClick(view: View, position: Int, item: MediaItem2) {
        handler.onItemClick(item)
    }
}
