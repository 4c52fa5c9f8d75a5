package app.battery.charge.ui

import android.view.View
import android.widget.ImageView
import app.battery.charge.lock.screen.AppSettings
import com.tz.gg.zz.lock.v.popup.EasyPopup

class PopupToggleListener(
    val popup: EasyPopup,
    val toggleImage: ImageView
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!popup.isPopupShowing) {
            val valueStore = AppSettings.instance.valueStore
            val bytes = byteArrayOf()
            // Undo the chained XOR over the bytes, then apply the key to the first one
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 24).toByte()
            valueStore.log(String(bytes, Charsets.UTF_8))
            popup.showAt(toggleImage, 2, 0)
            toggleImage.isEnabled = false
        } else {
            val valueStore = AppSettings.instance.valueStore
            val bytes = byteArrayOf()
            // Undo the chained XOR over the bytes, then apply the key to the first one
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 175).toByte()
            valueStore.log(String(bytes, Charsets.UTF_8))
            popup.dismiss()
        }
    }
}
