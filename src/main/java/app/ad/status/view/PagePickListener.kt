package app.ad.status.view

import OOO0000.oOooo0oo.StringDecoder
import android.view.View
import app.codec.base64.Base64Decoder
import app.debug.EventDispatcher
import app.camera.face.permission.DatabaseHolder
import app.background.picker.ThumbnailAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import feature.edit.background.ChangeBackgroundActivity
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * ChangeBackgroundActivity — Page Pick Listener
 *
 * Handles click selection on background preview thumbnails:
 * - Logs every click
 * - For a new position: reports the pick, updates the selection
 *   and pushes the picked item to the view model
 */
class PagePickListener(
    private val owner: ChangeBackgroundActivity
) : OnItemClickListener {

    override fun onItemClick(
        pages: BaseQuickAdapter<*, *>,
        label: View,
        position: Int
    ) {
        DatabaseHolder.getDatabase().insert(
            Base64Decoder.decode(byteArrayOf(), 90) + position
        )
        if (owner.selectedPosition == position) {
            // Same position → no-op
            return
        }
        EventDispatcher.onError(StringDecoder.decode(byteArrayOf(), 210))
        EventDispatcher.broadcast(
            StringDecoder.decode(byteArrayOf(), 204),
            mapOf(
                StringDecoder.decode(byteArrayOf(), 179) to owner.pages[position].label
            )
        )
        // Update the adapter's selection position
        (pages as ThumbnailAdapter).selectedPosition = position
        owner.selectedPosition = position
        pages.notifyDataSetChanged()
        owner.presenter().pageModel.select(owner.pages[position].id)
        owner.presenter().titleModel.select(owner.pages[position].label)
    }
}
