/*
 * Wires the close item of a newly created popup. Clicking it records an event string, dismisses
 * the popup and opens an alert dialog whose title, message and button labels come from
 * StringDecoder. The positive button hands the owning fragment to FinishOnClickListener. The
 * negative button uses EmptyDialogClickListener, so it does nothing beyond closing the dialog.
 */
package app.ad.lock.popup

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.lockscreen.kl.AppSettings
import app.ad.lock.screen.res.StyleIds
import app.net.cache.feed.ViewIds
import com.tz.gg.zz.lock.v.popup.EasyPopup
import lib.text.StringDecoder

class PopupItemListener(private val owner: EmptyScreenFragment) : EasyPopup.OnViewCreatedListener {
    override fun onViewCreated(view: View, popup: EasyPopup) {
        view.findViewById<View>(ViewIds.pw_item_close_cardscreen).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val store = AppSettings.getFileStore()
                // XOR-chain decode of an embedded string
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 235).toByte()
                store.record(String(bytes, Charsets.UTF_8))
                // The popup is dismissed before the dialog is built, so the two are never shown at
                // the same time.
                popup.dismiss()
                // requireContext throws if the fragment is no longer attached when the click
                // arrives.
                AlertDialog.Builder(
                    owner.requireContext(),
                    StyleIds.Theme_AppCompat_Light_Dialog_Alert
                )
                    .setTitle(StringDecoder.decodeString(byteArrayOf(), 235))
                    .setMessage(StringDecoder.decodeString(byteArrayOf(), 122))
                    .setPositiveButton(
                        StringDecoder.decodeString(byteArrayOf(), 236),
                        FinishOnClickListener(owner)
                    )
                    .setNegativeButton(
                        StringDecoder.decodeString(byteArrayOf(), 186),
                        EmptyDialogClickListener
                    )
                    .create().show()
            }
        })
    }


}
