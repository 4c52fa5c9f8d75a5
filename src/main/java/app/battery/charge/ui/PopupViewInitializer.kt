/*
 * Sets up the close-news item of an EasyPopup once its view is created. A click logs an event to
 * the settings value store and dismisses the popup. It then opens an alert dialog on the
 * fragment's context and tints the dialog's positive and negative buttons black.
 */
package app.battery.charge.ui

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.battery.charge.lock.res.StyleIds
import app.net.cache.feed.ViewIds
import app.battery.charge.lock.screen.AppSettings
import app.text.codec.core.StringDecoder
import com.tz.gg.zz.lock.v.popup.EasyPopup
import support.strings.TextDecoder

class PopupViewInitializer(
    val fragment: BatteryChargeFragment
) : EasyPopup.OnViewCreatedListener {
    override fun onViewCreated(view: View, popup: EasyPopup) {
        // Fails fast with a NullPointerException if the popup layout has no close-news view.
        val closeNewsView = view.findViewById<TextView>(ViewIds.pw_item_close_news)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 81))

        closeNewsView.text = StringDecoder.decode(byteArrayOf(), 3)
        closeNewsView.setOnClickListener {
            val valueStore = AppSettings.instance.valueStore
            val bytes = byteArrayOf()
            // Undo the chained XOR over the bytes, then apply the key to the first one
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (7 xor bytes[0].toInt()).toByte()
            valueStore.log(String(bytes, Charsets.UTF_8))
            popup.dismiss()
            val context = fragment.requireContext()
            val alertDialog = AlertDialog.Builder(context, StyleIds.Theme_AppCompat_Light_Dialog_Alert)
                .setTitle(StringDecoder.decode(byteArrayOf(), 44))
                .setMessage(StringDecoder.decode(byteArrayOf(), 53))
                .o000oooO(StringDecoder.decode(byteArrayOf(), 230), DismissClickListener(fragment))
                .oOoOo0O0(TextDecoder.decode(byteArrayOf(), 88), DefaultDialogClickListener.instance)
                .create()
            // The dialog's buttons exist only after show(), so the colour changes below must come
            // after it.
            alertDialog.show()
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK)
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
        }
    }

}
