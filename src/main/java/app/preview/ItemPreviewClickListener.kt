/*
 * Opens a VideoDialogFragment for a tapped item. Its title comes from the activity's page at the
 * same position, not from the item itself.
 */
package app.preview

import android.view.View
import app.codec.base64.Base64Decoder
import app.entity.CacheEntry
import app.gallery.dialog.click.VideoDialogFragment
import app.ui.base.BaseRecyclerAdapter
import bg.gallery.preview.PreviewActivity

class ItemPreviewClickListener(private val activity: PreviewActivity) : BaseRecyclerAdapter.OnItemClickListener<CacheEntry> {
    override fun onItemClick(view: View, position: Int, item: CacheEntry) {
        val selectedItem = item
        // Requires position to be a valid index into pages and that page's title to be non-null,
        // or this throws.
        val showBottomSheetDialog = VideoDialogFragment(activity.pages[position].title!!)
        showBottomSheetDialog.show(activity.supportFragmentManager, Base64Decoder.decodeWithKey(ByteArray(0), 81))
    }
}
