/*
 * Toggles a popup from an image view. Each click records one of two event strings to the file
 * store, chosen by whether the popup is showing, then opens or dismisses the popup.
 */
package app.ad.lock.popup

import android.view.View
import android.widget.ImageView
import app.lockscreen.kl.AppSettings
import com.tz.gg.zz.lock.v.popup.EasyPopup

class PopupToggleClickListener(private val popup: EasyPopup, private val view: ImageView) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (!popup.isPopupShowing) {
            val store = AppSettings.getFileStore()
            // XOR-chain decode of an embedded string
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 199).toByte()
            store.record(String(bytes, Charsets.UTF_8))
            popup.showAt(view, 2, 0)
            // The anchor view stays disabled while the popup is open. Nothing here re-enables it,
            // so the dismissal path must do so, or the view stays unclickable.
            view.isEnabled = false
        } else {
            val store = AppSettings.getFileStore()
            // XOR-chain decode of an embedded string
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 144).toByte()
            store.record(String(bytes, Charsets.UTF_8))
            popup.dismiss()
        }
    }
}
