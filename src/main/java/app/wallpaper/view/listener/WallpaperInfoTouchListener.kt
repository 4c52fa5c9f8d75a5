/*
 * Closes the wallpaper info popup when a touch lands outside it, logging the event first.
 */
package app.wallpaper.view.listener

import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.mc.cpyr.module_wallpaper.view.widget.WallpaperInfoPopupWindow

class WallpaperInfoTouchListener(private val popupWindow: WallpaperInfoPopupWindow) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            Log.i(
                OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 12),
                OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 251)
            )
            popupWindow.dismiss()
        }
        // Returning false leaves the event unconsumed, so other touch handling still receives it.
        return false
    }
}
