/*
 * When a popup closes, records an event string to the app's file store and then re-enables the
 * given image view after 200 ms.
 */
package app.ad.lock.popup

import android.widget.ImageView
import android.widget.PopupWindow
import app.lockscreen.kl.AppSettings


class DismissListener(private val imageView: ImageView) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val store = AppSettings.getFileStore()
        // XOR-chain decode of an embedded string
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (157 xor bytes[0].toInt()).toByte()
        store.record(String(bytes, Charsets.UTF_8))
        // postDelayed runs the Runnable on the view's UI thread, so the view stays disabled for
        // that span after dismissal.
        imageView.postDelayed(object : Runnable {
            override fun run() {
                imageView.setEnabled(true)
            }
        }, 200)
    }
}
