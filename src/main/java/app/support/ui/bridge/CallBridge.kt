package app.support.ui.bridge

import android.view.View
import android.view.Window
import app.util.text.TextHelpers

// Hidden-call helpers: the plain calls that the given bytes would name.
object CallBridge {
    @JvmStatic
    fun resolveView(bytes: ByteArray, key: Int, window: Window, index: Int): View = TextHelpers.setStatusBarColorDecoded(bytes, key, window, index)

    @JvmStatic
    fun applyToView(bytes: ByteArray, key: Int, view: View, flags: Int) = TextHelpers.setViewSystemUiVisibility(bytes, key, view, flags)
}
