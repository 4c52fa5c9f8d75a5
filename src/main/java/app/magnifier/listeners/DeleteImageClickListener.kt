/*
 * Deletes the photo at the host's current position from storage and from the host's item list,
 * then resubmits that list so the gallery redraws.
 */
package app.magnifier.listeners

import android.view.View
import app.data.local.storage.files.photos.PhotoStore
import c.s.dpy.GalleryHost

class DeleteImageClickListener(val adapter: GalleryHost) : View.OnClickListener {

    override fun onClick(view: View?) {
        val item = adapter.items[adapter.position]
        PhotoStore.fileStore.delete(item.path)
        // The position is read again here, so it must still be the index used above, or a
        // different entry would be dropped.
        adapter.items.removeAt(adapter.position)
        adapter.getAdapter().submitList(adapter.items)
        adapter.getAdapter().notifyDataSetChanged()
    }

}
