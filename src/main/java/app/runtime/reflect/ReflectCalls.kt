package app.runtime.reflect

import android.view.View
import android.view.Window
import app.support.ui.bridge.CallBridge

/** The hidden-call helpers under the names that the picture page calls; they hand on to CallBridge. */
object ReflectCalls {
    fun setStatusBarColorDecoded(bytes: ByteArray, key: Int, window: Window, index: Int): View =
        CallBridge.resolveView(bytes, key, window, index)

    fun setViewSystemUiVisibility(bytes: ByteArray, key: Int, view: View, flags: Int) =
        CallBridge.applyToView(bytes, key, view, flags)
}
