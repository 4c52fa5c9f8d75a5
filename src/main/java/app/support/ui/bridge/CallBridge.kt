package app.support.ui.bridge

import android.view.View
import android.view.Window

// Hidden-call helpers: the plain calls that the given bytes would name.
object CallBridge {
    @JvmStatic
    fun resolveView(bytes: ByteArray, key: Int, window: Window, index: Int): View = window.decorView

    @JvmStatic
    fun applyToView(bytes: ByteArray, key: Int, view: View, flags: Int) {
        view.systemUiVisibility = flags
    }
}
