package wallpaper.detail

import android.view.View
import android.view.Window
import app.support.ui.bridge.CallBridge

// The hidden window and view calls under the names that WallpaperDetailActivity makes them by; each hands on.
internal fun CallBridge.invokeOnWindow(bytes: ByteArray, key: Int, window: Window, index: Int) = resolveView(bytes, key, window, index)
internal fun CallBridge.invokeOnView(bytes: ByteArray, key: Int, view: View, flags: Int) = applyToView(bytes, key, view, flags)
