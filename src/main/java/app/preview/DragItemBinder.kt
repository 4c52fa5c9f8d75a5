/*
 * Handles a click on a Setting row by copying its value, a chosen title and its key into the
 * owner's view model, then refreshing it.
 */
package app.preview

import android.view.View
import app.codec.base64.Base64Decoder
import app.gallery.model.Setting
import app.ui.base.BaseRecyclerAdapter
import support.text.StringDecoder

class DragItemBinder(private val owner: AdapterListObserver<*>) : BaseRecyclerAdapter.OnItemClickListener<Setting> {

    override fun onItemClick(v: View, position: Int, item: Setting) {
        owner.viewModel.decodedShared = item.value

        // The title depends on two checks in turn: a decoded substring in the URL (case-sensitive)
        // wins, and otherwise isAbsolute picks between two other decoded titles.
        val previewTextDecoded = if (item.url.contains(Base64Decoder.decode(byteArrayOf(), 14), false)) {
            Base64Decoder.decode(byteArrayOf(), 10)
        } else {
            if (item.isAbsolute()) {
                StringDecoder.decode(byteArrayOf(), 229)
            } else {
                StringDecoder.decode(byteArrayOf(), 184)
            }
        }
        owner.viewModel.currentTitle = previewTextDecoded
        owner.viewModel.currentUrl = item.key
        // Runs last, so the refresh sees all three fields already updated.
        owner.viewModel.refresh()
    }
}
