/*
 * Sets the grid span for each gallery item: items of type 2 take a span of 3, all others take 1.
 */
package app.gallery.dialog.callback

import androidx.recyclerview.widget.GridLayoutManager
import app.model.folder.ImageItem
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment

class GalleryGridSpanLookup(val fragment: GalleryDialogFragment) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val adapter = fragment.adapter
        // A null adapter or an out-of-range position gives a null item type, so those cases fall
        // back to span 1.
        return if (adapter != null && (adapter.data.getOrNull(position) as ImageItem?)?.itemType == 2) 3 else 1
    }

}
