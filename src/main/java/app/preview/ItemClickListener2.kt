/*
 * Handles gallery item clicks by reporting a decoded message through EventDispatcher.onError; the
 * parent, view and position are not used.
 */
package app.preview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.debug.EventDispatcher
import com.vellafen.gallery.view.GalleryLayoutManager
import swipeBackLayout.ByteDecoder

internal  object ItemClickListener2 : GalleryLayoutManager.OnItemClickListener {
  override fun onItemClick(parent: RecyclerView?, view: View?, position: Int) {
    EventDispatcher.onError(ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 176))
  }
}
