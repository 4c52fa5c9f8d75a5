/*
 * Closes the folder popup when a touch lands outside it and logs the event. It returns false so
 * the touch is never consumed.
 */
package changebg.folder.popup

import android.util.Log
import android.view.MotionEvent
import android.view.View
import app.codec.base64.Base64Decoder

// Dismisses the popup when a touch lands outside of it.
class TouchDismissListener(val popupWindow: FolderPopupWindow) :
    View.OnTouchListener {


    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Touches inside the popup pass through unchanged.
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            Log.i(Base64Decoder.decodeWithKey(byteArrayOf(), 111), Base64Decoder.decodeWithKey(byteArrayOf(), 48))
            popupWindow.dismiss()
        }
        return false
    }
}
