package app.preview

import android.view.View
import app.codec.base64.Base64Decoder
import app.entity.CacheEntry
import app.gallery.dialog.click.VideoDialogFragment
import app.ui.base.BaseRecyclerAdapter
import bg.gallery.preview.PreviewActivity

class ItemPreviewClickListener(private val viewModel: PreviewActivity) : BaseRecyclerAdapter.OnItemClickListener<Any> {
    override fun onItemClick(view: View, position: Int, item: Any?) {
        val selectedItem = item as CacheEntry
        val showBottomSheetDialog = VideoDialogFragment(viewModel.pages[position].title!!)
        showBottomSheetDialog.show(viewModel.supportFragmentManager, Base64Decoder.decodeWithKey(ByteArray(0), 81))
    }
}
