/*
 * Click listener for a detail item: it logs an event through the shared database holder, then
 * passes the holder's position to the adapter's listener.
 */
package app.wallpaper.adapter

import android.view.View
import app.camera.face.permission.DatabaseHolder

internal class ItemClickHandler(
    private val adapter: WallpaperDetailAdapter,
    private val viewHolder: WallpaperDetailViewHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        DatabaseHolder.getDatabase().logEvent(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 14))
        val position = adapter.getPosition(viewHolder)
        adapter.listener.onWallpaperClick(view, position)
    }
}
