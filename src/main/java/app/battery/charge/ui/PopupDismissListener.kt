package app.battery.charge.ui

import android.widget.ImageView
import android.widget.PopupWindow
import app.battery.charge.lock.screen.AppSettings

class PopupDismissListener(
    val button: ImageView
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val valueStore = AppSettings.instance.valueStore
        val bytes = byteArrayOf()
        // Undo the chained XOR over the bytes, then apply the key to the first one
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (116 xor bytes[0].toInt()).toByte()
        valueStore.log(String(bytes, Charsets.UTF_8))
        button.postDelayed({
            button.isEnabled = true
        }, 200L)
    }
}
